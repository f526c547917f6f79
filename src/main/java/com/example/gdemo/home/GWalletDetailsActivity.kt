/*
 * Shows a wallet details screen with an amount taken from the view model's asset data and a tabbed
 * pager holding one GDetailsFragment per currency type. initView requests the currency types once.
 * Each time that list arrives, the tab titles and keys are rebuilt side by side, and a new pager
 * adapter and TabHelper styling are installed. onResume fetches the asset record again, so the
 * amount refreshes whenever the screen comes back to the front. The exchange button opens
 * CExchangeActivity with mall data read from SPUtils.
 */
package com.example.gdemo.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.gdemo.R
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.fragment.GDetailsFragment
import com.example.gdemo.me.CExchangeActivity
import com.example.gnsbase.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import unnamed.ActivityGjDetailsBinding as ActivityGWalletDetailsBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.TabHelper
import unnamed.UserManager
import com.google.gson.reflect.TypeToken
import unnamed.setThrottledClickListener

class GWalletDetailsActivity :
    BaseActivity<ActivityGWalletDetailsBinding, GWalletDetailsViewModel>() {

    /**
     * tab and tabKey are parallel lists: index i holds the title and the fragment key for page i.
     * They must stay the same length, because getCount uses tab.size while getItem reads tabKey.
     */
    var tab = mutableListOf<String>()
    var tabKey = mutableListOf<String>()
    override fun getLayoutId() = R.layout.activity_gj_details
    override fun getViewModelClass() = GWalletDetailsViewModel::class.java
    override fun getVariableId() = -1

    override fun addObserver() {
        super.addObserver()
        mViewModel.coinLive.observe(this) {
            it?.run {
                mBinding.amount.text = it.gjAmount
            }
        }
        mViewModel.currencyTypeLive.observe(this) {
            it?.run {
                // Both lists are cleared before refilling, so a repeated emission replaces the
                // tabs instead of appending to them.
                tab.clear()
                tabKey.clear()
                // Page 0 always gets a fixed title and an empty key, so a list of 3 types produces
                // 4 pages.
                tab.add(getString(R.string.p_3_99))
                tabKey.add("")
                it.forEach {
                    tab.add(it.name)
                    tabKey.add(it.value)
                }
                // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment
                // reaches the resumed state.
                val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int = tab.size
                    override fun getItem(position: Int): Fragment {
                        return GDetailsFragment(tabKey[position])
                    }
                    override fun getPageTitle(position: Int): CharSequence {
                        return tab[position]
                    }
                }
                mBinding.viewPager.adapter = adapter
                // Keeping as many offscreen pages as there are tabs keeps every created page
                // fragment alive while switching tabs.
                mBinding.viewPager.offscreenPageLimit = tab.size
                // setupWithViewPager creates the tabs from getPageTitle, and TabHelper then styles
                // those tabs.
                mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

                // list is a separate copy, so clearing tab on a later emission does not change the
                // list passed to TabHelper.
                val list: MutableList<String> = ArrayList()
                for (f in tab) {
                    list.add(f)
                }
                val tabUtil = TabHelper(this@GWalletDetailsActivity, mBinding.tabLayout, list)
                tabUtil.setColor("#333333", "#999999")
                tabUtil.setCustomViews()
                // Selection changes are forwarded to TabHelper, which switches a tab between the
                // selected and normal colours set above.
                mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        tabUtil.changeTabSelect(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        tabUtil.changeTabNormal(tab)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        }
    }

    override fun initView(saveInstanceState: Bundle?) {
        // Currency types are requested once per creation, while assets are fetched in onResume.
        mViewModel.getCurrencyType()
        mBinding.run {
            val user = UserManager.getInfo(true)!!
            exchange.setThrottledClickListener {
               startActivity(Intent(this@GWalletDetailsActivity, CExchangeActivity::class.java).apply {
                   // Prefer the first mall of the cached list, else the single cached mall
                   val mallList=SPUtils.getInstance().getString("MallList","")
                   // If no list is cached, the single cached name and code are used, and each
                   // defaults to an empty string.
                   if (mallList.isNullOrEmpty()){
                       putExtra("name",SPUtils.getInstance().getString("MallName",""))
                       putExtra("code",SPUtils.getInstance().getString("MallCode",""))
                   }else{
                       val list=GsonUtils.fromJson<ArrayList<AssetsHomeListBean>>(mallList,object : TypeToken<ArrayList<AssetsHomeListBean>>(){}.type)
                       // An empty parsed list adds no name or code extras.
                       if (list.size>0){
                           putExtra("name",list[0].mallName)
                           putExtra("code",list[0].platformCode)
                       }
                   }
                   // id is sent as the string "-1" whichever branch supplied the mall.
                   putExtra("id","-1")
                   }) }
        }

    }
    override fun onResume() {
        super.onResume()
        // This call also covers the first start, since onResume runs after initView.
        mViewModel.getGnsRecord()
    }

}
