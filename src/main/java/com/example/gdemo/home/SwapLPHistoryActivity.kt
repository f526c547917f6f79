/*
 * Shows the LP order history as a paged RecyclerView list. initView asks the view model for page 1
 * and registers a load-more listener that asks for the current page. The observer on lpOrderLive
 * then fills or extends the adapter and advances the shared page counter, so each request relies
 * on the previous result having arrived.
 */
package com.example.gdemo.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.SwapLPHistoryAdapter
import unnamed.ActivitySwapLpListBinding as SwapLPHistoryBinding

class SwapLPHistoryActivity : BaseActivity<SwapLPHistoryBinding, SwapLPHistoryViewModel>() {
    private lateinit var adapter: SwapLPHistoryAdapter
    /**
     * Next page to request. It rises by one only after a non-null page arrives, so a failed load
     * retries the same page.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_swap_lp_list
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<SwapLPHistoryViewModel> {
        return SwapLPHistoryViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            adapter = SwapLPHistoryAdapter()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@SwapLPHistoryActivity)
            adapter.setEmptyView(R.layout.item_null)
        }
        mViewModel.lpOrderList("1")
        initLoadMore()
    }
    private fun initLoadMore() {

        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.lpOrderList(page.toString())
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }
    override fun addObserver() {
        super.addObserver()
        mViewModel.lpOrderLive.observe(this){
            if (it == null) adapter.loadMoreModule.loadMoreFail()
            it?.let {
                // Page 1 replaces the whole list. After it arrives the counter is 2, so later
                // batches are appended instead.
                if (page == 1) {
                    adapter.data.clear()
                    adapter.setList(it)
                }else{
                    adapter.addData(it)
                }
                // A page shorter than the requested size of 20 means there is no more data
                if (it.size < 20)
                    adapter.loadMoreModule.loadMoreEnd()
                else
                    adapter.loadMoreModule.loadMoreComplete()

                page++
            }
        }
    }
}
