/*
 * Shows a paged two-column grid of shop items filtered by type, keyword, category and sort order.
 * ShopViewModel.hotList fetches each page and recordLive delivers it; the observer replaces the
 * list when page is 1, appends otherwise, then advances page, so each path that wants a fresh
 * first page resets page to 1 first. Pull-to-refresh, loadData and load-more reuse the stored
 * filter fields. Item clicks open a WeChat mini program, a link or a QR image, depending on which
 * fields the item carries.
 */
package com.example.gdemo.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.gdemo.R
import com.example.gdemo.bean.MallShopBean
import com.example.gdemo.home.ShopActivity
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseFragment
import unnamed.GridSpacingItemDecoration
import unnamed.MallShopAdapter
import unnamed.FragmentFindlistBinding as ShopBinding
import unnamed.UserManager
import unnamed.setThrottledClickListener

class ShopFragment(type: String = "") : BaseFragment<ShopBinding, ShopViewModel>() {
    // Kept in the arguments, which the fragment manager restores when it recreates the fragment.
    init { arguments = bundleOf("type" to type) }
    /**
     * Read from the arguments rather than the constructor parameter, so a recreated fragment still
     * sees it; an empty type also adds the hot header.
     */
    val type: String get() = requireArguments().getString("type", "")
    /**
     * Next page to request; only the observer advances it, after a non-null response.
     */
    private var page = 1
    private var keyWord = ""
    /**
     * Stays null until loadData runs; until then requests fall back to type.
     */
    private var category: String? = null
    private var orderBy = ""
    private var orderDirection = ""
    /**
     * initView replaces this with a new adapter each time the view is built.
     */
    var adapter: MallShopAdapter = MallShopAdapter()
    override fun getLayoutId(): Int {
        return R.layout.fragment_findlist
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getVMFromActivity(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<ShopViewModel> {
        return ShopViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()
        mViewModel.recordLive.observe(this) {
            if (it != null) {
                // Page 1 means a fresh query, so old rows are dropped; later pages append.
                if (page == 1) {
                    adapter.data.clear()
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
                // A page shorter than the size of 20 ends paging: 13 items stops load-more, while
                // 20 lets it ask again.
                if (it.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // Advanced only on success, so a failed page is requested again with the same
                // number.
                page += 1
            } else adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun initLoadMore() {
        adapter.loadMoreModule
            .setOnLoadMoreListener {
                // page already points past the last loaded page, because the observer advanced it.
                mViewModel.hotList(keyWord, page.toString(), category ?: type, orderBy, orderDirection)
            }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more can fire even when the first page doesn't fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun initView(bundle: Bundle?) {
        adapter = MallShopAdapter()
        mBinding.search.setThrottledClickListener { startActivity(ShopActivity::class.java) }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.setEmptyView(R.layout.item_null)
        mBinding.recyclerView.isNestedScrollingEnabled = true
        mBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, resources.getDimensionPixelSize(R.dimen.dp_7), true))
        // Only the fragment with no type gets the hot header.
        if (type == "") {
            val headView: View =
                LayoutInflater.from(context).inflate(R.layout.head_hot, null)
            adapter.addHeaderView(headView)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val bean: MallShopBean = adapter.data[position]
            if (!bean.jumpLink.isNullOrEmpty()) {
                var link = adapter.data[position].jumpLink!!
                val intent = Intent(Intent.ACTION_VIEW)
                if (link.startsWith("weixin")) {
                    intent.setPackage("com.tencent.mm")
                } else {
                    if (!link.startsWith("https://") && !link.startsWith("http://")) {
                        link = "https://$link"
                    }
                }
                // Mini-program products open in WeChat instead of the browser
                if (!bean.appletId.isNullOrEmpty() && !bean.productId.isNullOrEmpty()
                    && !bean.productJumpLink.isNullOrEmpty()
                ) {
                    // When all three product fields are present, WeChat opens and the early return
                    // skips the intent built above.
                    val productUrl = UserManager.getProductUrl(
                        bean.appletId,
                        bean.productJumpLink,
                        bean.productId
                    )
                    ShowDialog.startWeixin(requireContext(), productUrl)
                    return@setOnItemClickListener
                }
                intent.data = Uri.parse(link)
                startActivity(intent)
            } else {
                // Items without a jump link show their QR image, passing an empty string when none
                // is set.
                ShowDialog.showImage(adapter.data[position].qrImg ?: "", requireActivity())
            }
        }
        initLoadMore()
        mViewModel.hotList("", "1", type, orderBy, orderDirection)
        mBinding.refreshLayout.setOnRefreshListener {
            // Reset before the request so the observer replaces the list instead of appending.
            page = 1
            // The spinner is hidden at once rather than when the response arrives.
            mBinding.refreshLayout.isRefreshing = false
            mViewModel.hotList(keyWord, "1", category ?: type, orderBy, orderDirection)
        }
        mBinding.goToTop.setThrottledClickListener { mBinding.recyclerView.smoothScrollToPosition(0) }
    }

    public fun loadData(
        keyWord: String,
        type: String,
        orderBys: String,
        orderDirs: String
    ) {
        // A new filter restarts at page 1. The keyword, type and sort are stored so later pages keep
        // them.
        page = 1
        this.keyWord = keyWord
        category = type
        orderBy = orderBys
        orderDirection = orderDirs
        // The type passed here is the same value just stored in category.
        mViewModel.hotList(keyWord, page.toString(), type, orderBy, orderDirection)
    }
}
