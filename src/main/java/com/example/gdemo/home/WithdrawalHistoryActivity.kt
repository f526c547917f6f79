/*
 * Shows a total and a paged list of withdrawal records. initView requests the sum and the first
 * page, then registers load-more. The withdrawLive observer replaces or appends rows and advances
 * page. The load-more listener and the observer share page: the listener requests whatever page
 * the observer last advanced to.
 */
package com.example.gdemo.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import unnamed.ActivityWithdListBinding as ActivityWithdrawalHistoryBinding
import com.example.gnsbase.base.BaseActivity

class WithdrawalHistoryActivity : BaseActivity<ActivityWithdrawalHistoryBinding,WithdrawalHistoryViewModel>(){
    private lateinit var mAdapter: WithdrawalHistoryAdapter
    /**
     * Number of the next page to request; it rises only when a non-null list arrives.
     */
    private var page = 1
    private var type = "1"
    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = WithdrawalHistoryAdapter()
        mBinding.rvHistory.adapter = mAdapter
        mBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        mAdapter.setEmptyView(R.layout.item_null)
        mViewModel.withdrawSum()
        // Page is still 1 here, so the observer treats this result as a replacement.
        mViewModel.withdrawList(pageNum = "1",type = type)
        initLoadMore()
    }

    private fun initLoadMore(){
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.withdrawList(pageNum = page.toString(),type = type) }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }
    override fun addObserver() {
        super.addObserver()
        mViewModel.sumLive.observe(this){
            it?.let { mBinding.tvSum.text = it }
        }
        mViewModel.withdrawLive.observe(this){
            // A null list marks load-more failed and leaves page unchanged, so a retry asks for
            // the same page.
            if (it == null) mAdapter.loadMoreModule.loadMoreFail()
            it?.let {
                if (page==1){
                    mAdapter.data.clear()
                    mAdapter.setList(it)
                }else{
                    mAdapter.addData(it)
                }
                // For example, 20 rows call loadMoreComplete and more pages are expected, while 12
                // rows or an empty list end loading.
                if (it.size<20){
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }else{
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                page++
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_withd_list


    override fun getViewModelClass(): Class<WithdrawalHistoryViewModel> {
        return WithdrawalHistoryViewModel::class.java
    }

    override fun getVariableId(): Int = -1
}
