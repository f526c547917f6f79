/*
 * Shows a paged list from CDetailsViewModel through PowerAdapter. initView requests page 1 and
 * registers load-more, whose listener requests the current page. The powerListLive observer fills
 * the adapter, sets the load-more state and advances page. Because page advances only in the
 * observer, a retry after a failure asks for the same page again.
 */
package com.example.gdemo.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import unnamed.PowerAdapter
import unnamed.FragmentFindlist2Binding as FragmentDetailsBinding
import com.example.gnsbase.base.BaseFragment

class CDetailsFragment(linkType: String = ""): BaseFragment<FragmentDetailsBinding, CDetailsViewModel>() {
    // Kept in the arguments, which the fragment manager restores when it recreates the fragment.
    init { arguments = bundleOf("linkType" to linkType) }
    /**
     * Read from the arguments on each access, so it still holds after recreation; it is empty if
     * the key is missing.
     */
    val linkType: String get() = requireArguments().getString("linkType", "")
    private lateinit var mAdapter: PowerAdapter
    private var page=1
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.powerList(linkType,page.toString())
        }
        //当自动加载开启时，才会自动加载下一页
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }
    override fun addObserver() {
        super.addObserver()
        mViewModel.powerListLive.observe(this) {
            // A null value is the view model's failure signal and marks the load as failed. A
            // non-null result whose list is null changes nothing.
            if (it != null) {
                val list=it.list
                if(list!=null){
                    // Page 1 replaces any existing rows; later pages append.
                    if (page==1){
                        mAdapter.data.clear()
                        mAdapter.setList(list)
                    }else{
                        mAdapter.addData(list)
                    }
                    // A page shorter than the 20 rows requested tells the load-more module there
                    // is nothing further. For example, 12 rows ends paging, while 20 rows allows
                    // another request.
                    if (list.size<20){
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }else{
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    page++
                }
            } else mAdapter.loadMoreModule.loadMoreFail()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mAdapter= PowerAdapter()
        mBinding.recyclerView.adapter=mAdapter
        mBinding.recyclerView.layoutManager=LinearLayoutManager(activity)
        mAdapter.setEmptyView(R.layout.item_null)
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mViewModel.powerList(linkType,"1")
        initLoadMore()
    }

    override fun getVariableId(): Int {
        return -1}

    override fun getLayoutId(): Int {
        return R.layout.fragment_findlist2}

    override fun getVMFromActivity(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<CDetailsViewModel> {
       return CDetailsViewModel::class.java
    }

}
