/*
 * Shows a wallet's amounts above a tab strip of WDetailsFragment pages, one per currency type.
 * initView registers with EventBus and asks the view model for the currency types and for the
 * record with an empty id. addObserver fills the amount texts from coinLive and rebuilds the tabs
 * each time currencyTypeLive emits. A RefreshEvent reloads the record, and onDestroy unregisters
 * from the bus.
 */
package com.example.gdemo.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.gdemo.R
import com.example.gdemo.bean.RefreshEvent
import com.example.gdemo.fragment.WDetailsFragment
import com.example.gdemo.me.GExchangeActivity
import com.example.gnsbase.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.TabHelper
import unnamed.UserManager
import unnamed.ActivityWalletDetailsBinding as WalletDetailsBinding
import unnamed.setThrottledClickListener

class WalletDetailsActivity : BaseActivity<WalletDetailsBinding, WalletDetailsViewModel>() {
    /**
     * These are parallel lists: index i holds the tab title in tab and the fragment's key in
     * tabKey, so both must be cleared and filled together.
     */
    var tab: MutableList<String> = ArrayList()
    var tabKey: MutableList<String> = ArrayList()
    override fun getLayoutId() = R.layout.activity_wallet_details
    override fun getVariableId() = -1
    override fun getViewModelClass() = WalletDetailsViewModel::class.java

    /**
     * MAIN delivery runs this on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RefreshEventStatus(event: RefreshEvent){
        // The "id" extra if the starter gave one, else the empty id the first load in initView uses.
        val id = intent.getStringExtra("id") ?: ""
        mViewModel.getGnsRecord(id)
    }
    override fun addObserver() {
        super.addObserver()
        mViewModel.coinLive.observe(this){
            it?.let {
                mBinding.amount.text = it.amount
                mBinding.notReleasedAmount.text = it.notReleasedAmount
            }
        }
        mViewModel.currencyTypeLive.observe(this){ list ->
            list?.let {
                // Clearing first makes a repeated emission rebuild the tabs instead of appending
                // to them. For example, two currency types give three tabs: the fixed p_3_99 title
                // with an empty key at index 0, then the two types.
                tab.clear()
                tabKey.clear()
                tab.add(getString(R.string.p_3_99))
                tabKey.add("")
                list.forEach {
                    tab.add(it.name)
                    tabKey.add(it.value)
                }
                // behavior 1: only the current fragment is resumed
                mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return tab.size
                    }
                    override fun getItem(position: Int): Fragment {
                        // FragmentPagerAdapter calls this only when it has no fragment stored for
                        // that position, and each new fragment gets its page's key from tabKey.
                        return WDetailsFragment(tabKey[position])
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        return tab[position]
                    }
                }
                //设置预加载
                mBinding.viewPager.offscreenPageLimit = tab.size
                mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
                //生成TabHelper对象
                val helper = TabHelper(this, mBinding.tabLayout, tab.toMutableList())
                helper.setColor("#333333","#999999")
                helper.setCustomViews()
                mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        //在此处实现你所要改变的操作
                        helper.changeTabSelect(tab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) { //未选中
                        helper.changeTabNormal(tab)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) { //重复选中
                    }
                })
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this)
        }
        mViewModel.getCurrencyType()
        mViewModel.getGnsRecord("")
        UserManager.getInfo(true)!!
        mBinding.exchange.setThrottledClickListener {
            startActivity(GExchangeActivity::class.java,"1")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
