/*
 * Lists notices in a RecyclerView through NoticeAdapter, which is refilled whenever
 * NoticeListViewModel posts a non-null list to articleLive. initView sets up the adapter and an
 * empty-state layout and requests the first page for the id extra. Tapping an item opens
 * NoticeActivity with that notice's id.
 */
package com.example.gdemo.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.NoticeAdapter
import unnamed.HomeNoticelistActivityBinding as ViewBindingBase

/**
 * 公告列表
 */
class NoticeListActivity : BaseActivity<ViewBindingBase, NoticeListViewModel>() {

    lateinit var noticeAdapter: NoticeAdapter

    override fun addObserver() {
        super.addObserver()
        mViewModel.articleLive.observe(this) {
            it?.let { list -> noticeAdapter.setList(list) }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        noticeAdapter = NoticeAdapter()
        mBinding.recyclerView.adapter = noticeAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only page "1" is requested, and a missing id extra is sent as an empty string.
        mViewModel.getNoticeList(intent.getStringExtra("id").orEmpty(), "1")

        noticeAdapter.setEmptyView(R.layout.item_null)
        noticeAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, NoticeActivity::class.java)
            intent.putExtra("data", noticeAdapter.data[position].content)
            // The numeric id becomes a string extra. Unless it equals one of NoticeActivity's
            // fixed keys, that screen passes it to noticeDetail.
            intent.putExtra("id", noticeAdapter.data[position].id.toString())
            startActivity(intent)
        }
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.home_noticelist_activity
    }

    override fun getViewModelClass(): Class<NoticeListViewModel> {
        return NoticeListViewModel::class.java
    }


}
