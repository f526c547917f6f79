/*
 * Shows a paged RecyclerView of records for one linkType, with load-more. initView attaches the
 * adapter, requests page "1" and turns on load-more. Each load-more request then uses the page
 * counter. addObserver receives each result from WDetailsViewModel, replaces or appends rows, sets
 * the load-more state and advances page. The load-more listener and the observer share page.
 */
package com.example.gdemo.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import com.example.gnsbase.base.BaseFragment
import unnamed.FragmentFindlist2Binding as FragmentDetailsBinding
import unnamed.GnsRecordAdapter

class WDetailsFragment(linkType: String = "") : BaseFragment<FragmentDetailsBinding, WDetailsViewModel>() {
    // Kept in the arguments, which the fragment manager restores when it recreates the fragment.
    init { arguments = bundleOf("linkType" to linkType) }
    val linkType: String get() = requireArguments().getString("linkType", "")
    override fun getLayoutId(): Int = R.layout.fragment_findlist2
    override fun getVariableId(): Int = -1
    override fun getViewModelClass(): Class<WDetailsViewModel> = WDetailsViewModel::class.java
    override fun getVMFromActivity(): Boolean = false

    /**
     * initView replaces this adapter, so each new view binding starts with an empty adapter.
     */
    private var adapter = GnsRecordAdapter()
    /**
     * This is the next page to request. It starts at 1 and rises only when a result with a list
     * arrives.
     */
    var page = 1
    override fun initView(savedInstanceState: Bundle?) {
        adapter = GnsRecordAdapter()
        mBinding.apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
            adapter.setEmptyView(R.layout.item_null)
            adapter.setOnItemClickListener { adapter, view, position ->
            }
        }
        // The first load uses "1", which matches page's start value, so the observer replaces the
        // rows instead of appending them.
        mViewModel.getGnsRecord("1", linkType)

        initLoadMore()
    }
    private fun initLoadMore() {
        adapter.loadMoreModule.run {
            setOnLoadMoreListener {
                mViewModel.getGnsRecord(page.toString(), linkType)
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
    }
    override fun addObserver() {
        super.addObserver()
        mViewModel.recordLive.observe(this) {
            it?.let {
                it.list?.let { info ->
                    if(page == 1) {
                        adapter.data.clear()
                        adapter.setList(info)
                    } else {
                        adapter.addData(info)
                    }
                    // A page shorter than the 20 requested ends load-more. For example, 7 items
                    // calls loadMoreEnd, while exactly 20 keeps load-more open for the next page.
                    if(info.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd()

                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    page++
                }
            } ?: adapter.loadMoreModule.loadMoreFail()
        }
    }
}
