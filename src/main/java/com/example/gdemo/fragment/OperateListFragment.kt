/*
 * Shows a paged list for one id. initView installs the adapter and load-more hooks and requests
 * page 1; each load-more then requests the current page. The pushUserLive observer writes results
 * into the adapter and advances page. The listener and the observer share the page counter, which
 * moves forward only when a non-null result arrives.
 */
package com.example.gdemo.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gnsbase.base.BaseFragment
import unnamed.FragmentFindlist2Binding as FragmentDetailsBinding
import unnamed.OperateListAdapter

class OperateListFragment(id: String? = null) :
    BaseFragment<FragmentDetailsBinding, OperateListViewModel>() {
    // Kept in the arguments, which the fragment manager restores when it recreates the fragment.
    init { arguments = bundleOf("id" to id) }
    val id: String? get() = requireArguments().getString("id")
    lateinit var mAdapter: OperateListAdapter

    private var page = 1

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<OperateListViewModel> {
        return OperateListViewModel::class.java
    }

    /**
     * 是否从activity获取共享VM
     */
    override fun getVMFromActivity(): Boolean {
        return false
    }



    private fun initLoadMore() {

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Reads page when the load is triggered, so after a null result the same page is
            // requested again.
            mViewModel.getPushUser(id, page.toString())
        }

        //加载数据是否自动执行OnLoadMoreListener接口
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //无法填充整个布局的时候，是否自动加载
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun addObserver() {
        super.addObserver()

        mViewModel.pushUserLive.observe(this){


            it?.let { data ->

                if (page == 1) {
                    mAdapter.data.clear()
                    mAdapter.setList(data)

                } else {
                    mAdapter.addData(data)
                }
                // Fewer than 20 items marks the last page. For example, 20 items then 7 items fill
                // pages 1 and 2, show the end state and leave page at 3.
                if (it.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                page++
            } ?: mAdapter.loadMoreModule.loadMoreFail()

        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = OperateListAdapter().also {
            mAdapter = it
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter.setEmptyView(com.example.gdemo.R.layout.item_null)

        initLoadMore()

        // page is still 1 here, so this request matches the counter the observer checks.
        mViewModel.getPushUser(id, "1")
    }

    override fun getLayoutId(): Int {
        return com.example.gdemo.R.layout.fragment_findlist2
    }

}
