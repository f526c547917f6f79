/*
 * Runs the home tab and its paged mall list. initView builds the adapter, puts the header view
 * above the list and adds the two fixed tabs, and the view model's LiveData, watched in
 * addObserver, fills the header texts and the list pages. The fields type, rankType and page hold
 * the current query: selecting a tab sets the first two and resets page to 1, and each loaded page
 * moves page on, so load() always asks for the next page of the selected tab. The user's data is
 * refreshed whenever the tab is shown again, by resume or by unhiding. putList keeps the recently
 * visited malls in shared preferences as JSON.
 */
package com.example.gdemo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.adapter.HomeCoinAdapter
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.home.DeleteLPActivity
import com.example.gdemo.home.LinkActivity
import com.example.gdemo.home.LottActivity
import com.example.gdemo.home.MallActivity
import com.example.gdemo.home.NoticeListActivity
import com.example.gdemo.home.RecentlyActivity
import com.example.gdemo.home.RechargeActivity
import com.example.gdemo.home.SwapHistoryActivity
import com.example.gdemo.home.SwapLPHistoryActivity
import com.example.gdemo.home.TransferActivity
import com.example.gdemo.home.WithRateActivity
import com.example.gdemo.home.WithdrawalActivity
import com.example.gdemo.me.ContactActivity
import com.example.gdemo.me.OperateActivity
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import unnamed.FragmentHomeBinding
import unnamed.HomeHeaderViewBinding
import unnamed.setThrottledClickListener

/**
 * The home tab: GNS price, the user's assets, the latest pushed notice, the entries to the wallet
 * screens, and the malls of the chosen type ("-2" recommended, "-1" nearby, or a mall type), each
 * with its products, paged by 10.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Built in initView; load-more, item clicks and every page from recordLive go through it.
     */
    private lateinit var adapter: HomeCoinAdapter
    /**
     * Inflated in initView and added as the adapter's header, so the tabs, the prices and the
     * entry buttons scroll with the list.
     */
    private lateinit var header: HomeHeaderViewBinding
    /**
     * Mall type of the selected tab, read back from the tab's tag; starts as the recommended tab's
     * "-2".
     */
    private var type = "-2"
    /**
     * Second value of the tab tag, passed through to the query unchanged; both fixed tabs leave it
     * empty.
     */
    private var rankType = ""
    /**
     * Next page to request, counting from 1; reset on tab change and set from the server's
     * currentPage after each page.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getVariableId(): Int = -1

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun addObserver() {
        super.addObserver()
        // A null result marks the load as failed rather than ending it. Page 1 replaces the rows
        // and any later page appends to them.
        mViewModel.recordLive.observe(this) { bean ->
            if (bean == null) return@observe adapter.loadMoreModule.loadMoreFail()
            if (bean.currentPage == 1) adapter.setList(bean.list) else adapter.addData(bean.list)
            // Pages hold 10 rows, so a shorter page is the last one: currentPage 3 with 7 rows
            // calls loadMoreEnd and sets page to 4, while 10 rows leave loading open for the next
            // scroll.
            if (bean.list.size < 10) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            page = bean.currentPage + 1
        }
        // Each server mall type becomes a tab after the two fixed ones. TabLayout selects only the
        // first tab ever added, so these wait for a tap.
        mViewModel.mallTypeLive.observe(this) { types ->
            types?.forEach { addTab(it.name, it.id, it.rankType) }
        }
        mViewModel.gnsPriceLive.observe(this) {
            header.gPrice.text = getString(R.string.home_gns_price, it?.gnsUsdt.toString())
        }
        mViewModel.coinLive.observe(this) {
            header.gns.text = it?.gnsAmount
            header.gjAmount.text = it?.gjAmount
        }
        mViewModel.noticeListLive.observe(this) {
            // A null or empty notice list falls back to the home_notices text.
            header.noticList.text = it?.firstOrNull()?.title ?: getString(R.string.home_notices)
        }
        mViewModel.infoLive.observe(this) {
            if (it != null) ShowDialog.recentlyDialog(requireActivity(), it) {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = HomeCoinAdapter(mViewModel, requireActivity())
        mBinding.hRv.layoutManager = LinearLayoutManager(context)
        // Inflated with hRv as the parent for its layout params but not attached; addHeaderView
        // attaches it.
        header = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_header_view, mBinding.hRv, false)
        adapter.addHeaderView(header.root)
        mBinding.hRv.adapter = adapter
        // Reaching the end of the list asks for the page held in page.
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.mallInfo(adapter.data[position].mallUid.orEmpty(), "", "")
        }
        header.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // addTab sets the tag as arrayOf(type, rankType), so index 0 and index 1 are read
                // back in that order.
                val tag = tab.tag as Array<*>
                type = tag[0] as String
                rankType = tag[1] as String
                // Going back to page 1 makes the recordLive observer replace the rows instead of
                // appending to them.
                page = 1
                load()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // As the first tab added, this one is selected at once, which fires the listener above and
        // loads page 1 of the recommended malls; the listener must therefore be registered before
        // this call.
        addTab(getString(R.string.home_recommend), "-2", "")
        addTab(getString(R.string.home_nearby), "-1", "")
        header.run {
            searchLl.setThrottledClickListener { startActivity(MallActivity::class.java) }
            noticList.setThrottledClickListener { startActivity(NoticeListActivity::class.java) }
            topUp.setThrottledClickListener { startActivity(RechargeActivity::class.java) }
            tibi.setThrottledClickListener { startActivity(WithdrawalActivity::class.java) }
            give.setThrottledClickListener { startActivity(TransferActivity::class.java) }
            rates.setThrottledClickListener { startActivity(WithRateActivity::class.java) }
            link.setThrottledClickListener { startActivity(LinkActivity::class.java) }
            luck.setThrottledClickListener { startActivity(LottActivity::class.java) }
            record.setThrottledClickListener { startActivity(SwapHistoryActivity::class.java) }
            lpRecord.setThrottledClickListener { startActivity(SwapLPHistoryActivity::class.java) }
            delete.setThrottledClickListener { startActivity(DeleteLPActivity::class.java) }
            operate.setThrottledClickListener { startActivity(OperateActivity::class.java) }
            recently.setThrottledClickListener { startActivity(RecentlyActivity::class.java) }
            contact.setThrottledClickListener { startActivity(ContactActivity::class.java) }
        }
        // These three load once per view; the user's data loads in onResume instead.
        mViewModel.mallType()
        mViewModel.gnsPrice()
        mViewModel.noticeList()
    }

    /** A tab of malls of [type]; the first one added is selected, which loads its first page. */
    private fun addTab(title: String, type: String, rankType: String) {
        header.tabLayout.addTab(header.tabLayout.newTab().setText(title).setTag(arrayOf(type, rankType)))
    }

    private fun load() {
        // Only the tab's type, its rankType and the page are filled; the other arguments stay
        // empty.
        mViewModel.getAssetsList("", type, "", "", page.toString(), rankType)
    }

    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    /** Showing or hiding does not resume the fragment, so the user's data is refreshed here too. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshUser()
    }

    private fun refreshUser() {
        mViewModel.getUserInfo()
        mViewModel.getGnsRecord()
    }

    /** Puts [bean] first in the recently visited malls (preference "MallList", newest first). */
    fun putList(bean: AssetsHomeListBean) {
        // An empty preference starts a new list; otherwise the stored JSON is parsed with a
        // TypeToken so that the elements come back as AssetsHomeListBean.
        val saved = SPUtils.getInstance().getString("MallList", "")
        val list: ArrayList<AssetsHomeListBean> =
            if (saved.isEmpty()) ArrayList() else GsonUtils.fromJson(saved, object : TypeToken<ArrayList<AssetsHomeListBean>>() {}.type)
        // Removing any entry with the same mallUid keeps one entry per mall: visiting B with [A,
        // B, C] saved gives [B, A, C].
        list.removeAll { it.mallUid == bean.mallUid }
        list.add(0, bean)
        SPUtils.getInstance().put("MallList", GsonUtils.toJson(list))
    }
}
