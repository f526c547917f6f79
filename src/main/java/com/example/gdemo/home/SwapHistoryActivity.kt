/*
 * Shows swap order history in a paged list. initView requests page 1 and sets up load-more, each
 * load-more asks the view model for the current page, and the observer adds the posted page to the
 * adapter and advances the counter. A null post marks the load as failed and leaves the counter
 * unchanged, so the next attempt asks for the same page again.
 */
package com.example.gdemo.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivitySwapListBinding as ActivitySwaphistoryBinding
import unnamed.SwapHistoryAdapter

class SwapHistoryActivity : BaseActivity<ActivitySwaphistoryBinding, SwapHistoryViewModel>() {
    override fun getLayoutId() = R.layout.activity_swap_list

    override fun getVariableId() = -1

    override fun getViewModelClass() = SwapHistoryViewModel::class.java
    lateinit var mAdapter:SwapHistoryAdapter
    override fun addObserver() {
        super.addObserver()
        mViewModel.swapOrderLive.observe(this){
            if (it != null) {
                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                //不满一页时结束加载更多，否则完成本次加载
                if (it.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // Runs only when a list arrives, e.g. after page 1 returns 20 items the next
                // load-more requests page 2.
                page += 1
            } else mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initView(bundle: Bundle?) {
        mAdapter = SwapHistoryAdapter()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter.setEmptyView(R.layout.item_null)
        // Passes page 1 directly while the counter is still 1, so the observer treats the result
        // as the first page and replaces the list.
        mViewModel.swapOrderList("1")
        initLoadMore()
    }

    var page = 1
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.swapOrderList(page.toString())
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }
}
