/*
 * Shows a paged history list in a RecyclerView backed by a load-more adapter. initView loads page
 * 1 and registers a load-more listener that requests the current pageIndex. Each result arrives
 * through gjOrderLive, where the observer replaces or appends data and advances pageIndex. Paging
 * therefore depends on pageIndex changing only in that observer, after a non-null page.
 */
package com.example.gdemo.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityRecordBinding as ActivityGjHistoryBinding
import unnamed.GjHistoryAdapter

class GjHistoryActivity : BaseActivity<ActivityGjHistoryBinding, GjHistoryViewModel>() {
    lateinit var adapter: GjHistoryAdapter
    /**
     * Holds the next page to request. It starts at 1 and grows by one for each non-null result.
     */
    var pageIndex = 1
    var orderType = "1"

    override fun addObserver() {
        super.addObserver()

        mViewModel.gjOrderLive.observe(this) {
            // A null value is treated as a failed load. pageIndex stays unchanged, so a retry asks
            // for the same page.
            if (it == null) adapter.loadMoreModule.loadMoreFail()
            it?.run {
                // Page 1 replaces the list, and later pages append to it.
                if (pageIndex == 1) {
                    adapter.data.clear()
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
                // A page shorter than 20 items means there is nothing more to load
                if (it.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // Example: when page 1 arrives with 20 items, pageIndex becomes 2 for the next
                // load-more.
                pageIndex++
            }

        }
    }

    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.gjOrderList(pageIndex.toString(), orderType)
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun getLayoutId() = R.layout.activity_record
    override fun getViewModelClass() = GjHistoryViewModel::class.java
    override fun getVariableId() = -1

    override fun initView(saveInstanceState: Bundle?) {
        mBinding.run {
            adapter = GjHistoryAdapter()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@GjHistoryActivity)
            adapter.setEmptyView(R.layout.item_null)
        }
        // The first request passes "1" directly, matching pageIndex's starting value, before the
        // load-more listener is attached.
        mViewModel.gjOrderList("1", orderType)
        initLoadMore()
    }

}
