/*
 * Shows paged records through GRecordAdapter. initView binds the adapter, requests page 1 and
 * enables load-more. The recordLive observer then replaces or appends rows, ends or completes
 * load-more and increments page. A null value instead marks the load as failed.
 */
package com.example.gdemo.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import unnamed.GRecordAdapter
import unnamed.FragmentFindlist2Binding as FragmentDetailsBinding
import com.example.gnsbase.base.BaseFragment

class GDetailsFragment(type:String = ""):BaseFragment<FragmentDetailsBinding, GDetailsViewModel>() {
    // Kept in the arguments, which the fragment manager restores when it recreates the fragment.
    init { arguments = bundleOf("type" to type) }
    /**
     * Stored in the arguments rather than a field so the value survives recreation; a missing key
     * gives an empty string.
     */
    val type: String get() = requireArguments().getString("type", "")
    private var adapter: GRecordAdapter = GRecordAdapter()
    /**
     * Page counter shared by the load-more listener and the observer. Load-more asks for this
     * value, which is already 2 once the first page has been shown.
     */
    private var page=1
    private fun initLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getGnsRecord(page.toString(),type)
        }
        //当自动加载开启时，才会自动加载下一页
        adapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }
    override fun addObserver() {
        super.addObserver()
        mViewModel.recordLive.observe(this) {
            if (it != null) {
                val list=it.list
                if(list!=null){
                    // While page is still 1, the list replaces the rows, clearing any earlier
                    // data.
                    if (page==1){
                        adapter.data.clear()
                        adapter.setList(list)
                    }else{
                        adapter.addData(list)
                    }
                    // 20 matches the page size the view model requests, so a page of 19 or fewer
                    // rows ends paging.
                    if (list.size<20){
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    page++
                }
            } else adapter.loadMoreModule.loadMoreFail()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        adapter= GRecordAdapter()
        mBinding.recyclerView.adapter=adapter
        mBinding.recyclerView.layoutManager=LinearLayoutManager(activity)
        adapter.setEmptyView(R.layout.item_null)
        adapter.setOnItemClickListener { _, _, _ ->

        }
        mViewModel.getGnsRecord("1",type)
        initLoadMore()

    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_findlist2
    }

    override fun getVMFromActivity(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<GDetailsViewModel> {
        return GDetailsViewModel::class.java
    }

}
