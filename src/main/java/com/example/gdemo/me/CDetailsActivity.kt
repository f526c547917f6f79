/*
 * Shows one pager page per power type fetched from the server. initView asks the view model for
 * the types. When the list is posted, the observer stores it in tab, builds an adapter that reads
 * that list, and links the tab strip to the pager. It then hands the titles to TabHelper, which
 * styles selected and unselected tabs.
 */
package com.example.gdemo.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.fragment.CDetailsFragment
import com.example.gnsbase.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import unnamed.ActivityContributionDetailsBinding as ActivityCDetailsBinding
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.TabHelper

class CDetailsActivity : BaseActivity<ActivityCDetailsBinding, CDetailsViewModel>()  {
    /**
     * The adapter reads this list for page count, page fragments and titles, and it is replaced on
     * each non-null post.
     */
    var tab:List<PowerBean> = emptyList()
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.powerType()
    }
    override fun getLayoutId() = R.layout.activity_contribution_details

    override fun getViewModelClass() = CDetailsViewModel::class.java

    override fun getVariableId() = -1

    override fun addObserver() {
        super.addObserver()
        mViewModel.powerTypeLive.observe(this){
            // A null post is ignored, so the pager is left as it was.
            it?.let { powerTypes->
                tab = powerTypes
                mBinding.viewPager.adapter = object :
                        FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount() = tab.size

                    // Each page gets a fragment built from its type's key, and that type's value
                    // becomes the tab title; a list of three types gives three pages.
                    override fun getItem(position: Int): Fragment =
                            CDetailsFragment(tab[position].key)

                    override fun getPageTitle(position: Int): CharSequence? =
                            tab[position].value
                }
                // Keeps up to six pages on each side of the current one alive, so with seven or
                // fewer types no page is torn down while swiping.
                mBinding.viewPager.offscreenPageLimit = 6
                mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
                val tabTextList: MutableList<String> = ArrayList()
                tab.forEach {
                    tabTextList.add(it.value)
                }
                val tabHelper = TabHelper(this, mBinding.tabLayout, tabTextList)
                tabHelper.setColor("#333333", "#999999")
                mBinding.tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                    // Inside this listener, tab is the TabLayout.Tab parameter, not the list
                    // field.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tabHelper.changeTabSelect(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tabHelper.changeTabNormal(tab)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
        }
    }
}
