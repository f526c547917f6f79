/*
 * Shows a total value above four tabbed pages of OperateListFragment. initView asks the view model
 * for the total, and the observer registered in addObserver writes it into txtTotal. The pager
 * builds one fragment per tab title, and TabHelper restyles tabs whenever the selection changes.
 */
package com.example.gdemo.me

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.gdemo.R
import unnamed.ActivityOperateBinding as OperateBinding
import com.example.gdemo.fragment.OperateListFragment
import com.example.gnsbase.base.BaseActivity
import unnamed.TabHelper
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout

class OperateActivity : BaseActivity<OperateBinding, OperateViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_operate
    override fun getVariableId(): Int = -1
    override fun getViewModelClass(): Class<OperateViewModel> =
        OperateViewModel::class.java
    /**
     * Filled in initView before the adapter is attached, because the adapter reads its size and
     * titles.
     */
    var tab: List<String> = emptyList()
    override fun  addObserver(){
        super.addObserver()
        mViewModel.operateTotalLive.observe(this){
            // A null total is skipped, so txtTotal keeps its current text.
            it?.let { mBinding.txtTotal.text = it }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        tab = listOf(
            getString(R.string.p_3_99),
            getString(R.string.p_3_108),
            getString(R.string.p_3_56),
            getString(R.string.p_3_42)
        )
        mBinding.run {
            mViewModel.getOperateTotal()
            vp.adapter = object :FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
                override fun getCount(): Int = tab.size
                // Position 0 passes null; later positions pass position minus one, so tabs 1, 2
                // and 3 get "0", "1" and "2".
                override fun getItem(position: Int): Fragment = OperateListFragment(if(position==0)null else (position -1).toString())
                override fun getPageTitle(position: Int): CharSequence = tab[position]
            }
            // This is above the four page count, so created pages are kept while switching tabs;
            // the adapter behavior resumes only the current one.
            vp.offscreenPageLimit = 5
            tabLayout.setupWithViewPager(mBinding.vp)
            val tabHelper = TabHelper(this@OperateActivity,tabLayout,tab)
            tabHelper.setColor("#E7BE13","#333333")
            tabHelper.setCustomViews()
            tabLayout.addOnTabSelectedListener(TabSelectListener(tabHelper))
        }
    }
    /**
     * The tab being left is set back to the normal style, and the new tab gets the selected style;
     * reselecting a tab does nothing.
     */
    class TabSelectListener(private val tabHelper: TabHelper) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tabHelper.changeTabNormal(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tabHelper.changeTabSelect(tab)
        }
    }
}
