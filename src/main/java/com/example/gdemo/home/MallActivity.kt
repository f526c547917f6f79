/*
 * Shows a searchable, paged list of entries with a tag-style search history above it. Typing a
 * term, pressing the keyboard search key or tapping a history tag all go through search().
 * search() moves the term to the front of the history, saves the history under a per-user key and
 * asks the view model for page 1. The recordLive observer then replaces or appends the results and
 * advances page. The load-more listener asks for the next page with the saved searchT. Clearing
 * the edit box shows the history again and hides the list.
 */
package com.example.gdemo.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import com.example.gdemo.adapter.HomeCoinAdapter
import com.example.gdemo.fragment.HomeFragment
import com.example.gdemo.fragment.HomeViewModel
import com.example.gdemo.me.CExchangeActivity
import com.example.gdemo.widget.FlowLayoutManager
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityMallShop2Binding as ActivityMallBinding
import unnamed.CommonUtils as ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import unnamed.KeywordTagAdapter
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import unnamed.setThrottledClickListener

class MallActivity : BaseActivity<ActivityMallBinding, MallViewModel>() {
    private lateinit var mAdapter: HomeCoinAdapter
    private lateinit var nearbySearchAdapter: KeywordTagAdapter
    /**
     * Next page to request. search() resets it to 1, and each non-null result delivered by
     * recordLive adds one, so after the first page arrives it is 2.
     */
    private var page = 1
    /**
     * lng and lat are read once in initView from SPUtils, default to empty strings, and are passed
     * unchanged to every hotList call.
     */
    private var lng = ""
    private var lat = ""
    /**
     * The query behind the results now shown; load-more reuses it so later pages match the first.
     */
    var searchT = ""
    override fun addObserver() {
        super.addObserver()
        //商城
        mViewModel.recordLive.observe(this) { list ->
            list?.let {
                // page is 1 only for a fresh search, so old results are cleared and replaced
                // rather than appended to.
                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                // A page of fewer than 20 items ends paging: 12 items stops further loads. Exactly
                // 20 marks loading complete, so one more request may follow, and if that returns 0
                // items paging ends.
                if (it.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                page++
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        lat=SPUtils.getInstance().getString("lat","")
        lng=SPUtils.getInstance().getString("lng","")
        //初始化搜索记录
        nearbySearchAdapter = KeywordTagAdapter()
        mBinding.rvHistory.adapter = nearbySearchAdapter
        mBinding.rvHistory.layoutManager = FlowLayoutManager()
        mBinding.back.setThrottledClickListener {
            finish()
        }
        //列表
        mAdapter = HomeCoinAdapter(HomeViewModel(), this)
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter.setEmptyView(R.layout.item_null)
        mAdapter.addChildClickViewIds(
            R.id.btn,
            R.id.jump,
            R.id.navigation,
            R.id.name
        )
        mAdapter.setOnItemClickListener { _, _, i ->
            onItemClick(i)
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            onItemChildClick(view, i)
        }
        //列表加载更多
        initLoadMore()
        //搜索框
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key reuses the search button's throttled click handler, so both paths
                // behave the same.
                mBinding.search.callOnClick()
                true
            } else {
                false
            }
        }
        mBinding.search.setThrottledClickListener {
            // An empty box gives "", which search() ignores, so tapping search with no text does
            // nothing.
            val searchText: String = if (mBinding.etSearch.text.isNotEmpty()) {
                mBinding.etSearch.text.toString()
            } else {
                ""
            }
            search(searchText)
        }
        //搜索框监听
        mBinding.etSearch.addTextChangedListener(SearchTextWatcher(mBinding))
        //清空搜索记录
        mBinding.clear.setThrottledClickListener {
            // The confirm dialog only appears when history exists. Its callback empties the
            // adapter and removes the same user-id-plus-mallHotSearch key that search() writes.
            if (nearbySearchAdapter.data.size > 0) {
                ShowDialog.tipsDialog(
                    this,
                    getString(R.string.p_3_152),
                    getString(R.string.p_3_348)
                ) {
                    nearbySearchAdapter.data.clear()
                    nearbySearchAdapter.notifyDataSetChanged()
                    SPUtils.getInstance().remove("${UserManager.getUserId()}mallHotSearch")
                }
            }
        }
        //初始化搜索记录适配器
        nearbySearchAdapter.setList(mViewModel.nameList)
        // Checks the index against the current data before reading, so a tap on a position that no
        // longer exists is ignored.
        nearbySearchAdapter.setOnItemClickListener { _, _, i ->
            if (nearbySearchAdapter.data.size > i) {
                //重新搜索
                search(nearbySearchAdapter.data[i])
            }
        }

    }
    /**
     * Only reacts when the text becomes empty, switching back to history. Non-empty text leaves
     * visibility alone; search() is what shows the list again.
     */
    class SearchTextWatcher(private val binding: ActivityMallBinding) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // 在文本变化之前的操作（这里不需要实现）
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 在文本变化时的操作（这里不需要实现）
        }

        override fun afterTextChanged(editable: Editable?) {
            // 在文本改变后的操作
            if (editable.isNullOrEmpty()) {
                // 如果编辑框为空，显示搜索记录，隐藏列表
                binding.layoutHistory.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // This uses the page value already advanced by the observer, not a fresh count, and
            // searchT, the query of the shown results, not text typed in etSearch since.
            mViewModel.hotList(searchT, page.toString(), lng, lat)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Together with auto load, this lets a load-more request fire even when the first page
        // does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

    }

    /**
     * Shows the item's szDesc, or an empty string when it is null, in a dialog whose confirm
     * action does nothing.
     */
    private fun onItemClick(i: Int) {
        val data = mAdapter.data[i]
        ShowDialog.tipsDialog(
            this,
            getString(R.string.p_3_231),
            data.szDesc ?: ""
        ) {
        }
    }

    private fun onItemChildClick(view: View, i: Int) {
        // Disables the tapped child view for 1000 ms so quick repeat taps cannot launch the same
        // action twice.
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1000)
        val data = mAdapter.data[i]
        when (view.id) {
            R.id.jump -> {
                //跳转：有链接则打开链接，否则显示二维码
                val link = data.jumpLink?.toString()
                if (!link.isNullOrEmpty()) {
                    val homeFragment = HomeFragment()
                    homeFragment.putList(data)
                    val intent = Intent(Intent.ACTION_VIEW)
                    //微信小程序
                    if (data.platformEntrance!!.startsWith("小") && link.startsWith("weixin")
                    ) {
                        ShowDialog.startWeixin(this, link)
                    } else {
                        val url =
                            if (!link.startsWith("https://") && !link.startsWith("http://")) "https://${link}" else link
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }
                } else {
                    //显示二维码
                    ShowDialog.showImage(data.qrImg ?: "", this)
                }

            }

            R.id.btn -> {
                //兑换
                val homeFragment = HomeFragment()
                homeFragment.putList(data)
                // Opens CExchangeActivity with the item's platformCode, or "" when it is null.
                startActivity(CExchangeActivity::class.java, data.platformCode ?: "")
            }

            R.id.name -> {
                // Copies the item's address, or "" when it is null, through the clipboard helper.
                ClipboardUtils.CopyText(this, data.address ?: "")
            }

            R.id.navigation -> {
                // Builds a geo URI using lat,lng as both the center and the query. For example,
                // lat 31.2 and lng 121.5 give geo:31.2,121.5?q=31.2,121.5, which is handed to
                // whatever app handles ACTION_VIEW.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "geo:" + data.lat + "," + data.lng + "?q=" + data.lat + "," + data.lng
                        )
                    )
                )
            }
        }
    }

    /**
     * 重新搜索
     */
    fun search(searchText: String) {
        if (searchText.isNotEmpty()) {
            // Setting the text fires SearchTextWatcher, but the text is non-empty, so visibility
            // is only changed below.
            mBinding.etSearch.setText(searchText)
            //记录搜索
            if (!TextUtils.isEmpty(searchText)) {
                // A repeated term is removed and then re-added at index 0, so it moves to the
                // front instead of appearing twice.
                if (nearbySearchAdapter.data.contains(searchText)) {
                    //如果已搜索过
                    nearbySearchAdapter.remove(searchText)
                }
                //新增搜索记录
                nearbySearchAdapter.addData(0, searchText)
                //固定最多显示20条搜索记录
                if (nearbySearchAdapter.data.size > 20) {
                    // The cap is 20 entries: adding a 21st drops the last, oldest entry.
                    nearbySearchAdapter.removeAt(nearbySearchAdapter.data.size - 1)
                }
                // Saves the whole history as a JSON list under the user id followed by
                // "mallHotSearch", the key that the clear button removes.
                SPUtils.getInstance().put(
                    UserManager.getUserId() + "mallHotSearch",
                    (GsonUtils.toJson(nearbySearchAdapter.data))
                )

            }
            // Resetting page before the request makes the observer replace the list rather than
            // append to it.
            page = 1
            //显示列表
            mBinding.layoutHistory.visibility = View.GONE
            mBinding.rvList.visibility = View.VISIBLE
            this.searchT = searchText
            mViewModel.hotList(searchText, page.toString(), lng, lat)
        }

    }

    override fun getViewModelClass() = MallViewModel::class.java
    override fun getLayoutId() = R.layout.activity_mall_shop2
    override fun getVariableId() = -1

}
