/*
 * Shows a paged, load-more list of records, where the "id" extra chooses the kind of record (1, or
 * any other value) and the title. The view model fetches pages of 20 and posts each page to
 * exchageLive. The observer replaces the list on page 1, appends on later pages, and advances
 * pageIndex. Load-more requests then ask for the current pageIndex. A tap converts the record into
 * the string extras that TransferDetailsActivity reads, using its "type" extra to match.
 */
package com.example.gdemo.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gdemo.R
import com.example.gdemo.bean.TransferListBean
import com.example.gnsbase.base.BaseActivity
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.FragmentFindlist2Binding as FragmentDetailsBinding
import unnamed.TransferListAdapter

class TransferListActivity : BaseActivity<FragmentDetailsBinding, TransferListViewModel>() {
    override fun getLayoutId() = R.layout.fragment_findlist2

    lateinit var adapter: TransferListAdapter
    /**
     * Next page to request. It moves forward only after a non-null result, so a failed page is
     * requested again.
     */
    private var pageIndex = 1
    private var listType = 1

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mBinding
        listType = intent.getIntExtra("id", 1)
        if (listType == 2) {
            binding.titleView.setTitle(getString(R.string.p_3_216))
        }
        binding.titleView.visibility = View.VISIBLE
        adapter = TransferListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(R.layout.item_null)
        // The first page is requested as "1" while pageIndex is still 1, so the observer treats
        // the result as a fresh list.
        mViewModel.getExchageRecord("1",listType)

        initLoadMore()

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TransferListBean
            val intent = Intent(this, TransferDetailsActivity::class.java)
            if (listType == 1) {
                // Record type 1 is marked "+" and the details screen hides the fee for it.
                val sign = if (item.type == 1) "+" else "-"
                intent.putExtra("type", listType)
                // Truncates to four decimals toward zero, so 12.345678 becomes "+12.3456".
                intent.putExtra(
                    "amount",
                    sign + BigDecimal(item.amount).setScale(4, RoundingMode.DOWN).toPlainString()
                )
                intent.putExtra("status", item.status.toString())
                intent.putExtra("uid", item.targetAccount)
                intent.putExtra(
                    "fee",
                    BigDecimal(item.fee).setScale(4, RoundingMode.DOWN).toPlainString()
                )
            } else {
                // Charge records are always signed "+" and get the currency text appended. Status
                // is fixed to "2".
                intent.putExtra(
                    "amount", "+" + BigDecimal(item.recNum).setScale(4, RoundingMode.DOWN)
                        .toPlainString() + getString(R.string.txt_usdt)
                )
                intent.putExtra("hash", item.hash)
                intent.putExtra("status", "2")
                intent.putExtra("type", listType)
            }
            intent.putExtra("time", item.createTime)
            startActivity(intent)
        }
    }

    override fun addObserver() {
        super.addObserver()
        mViewModel.exchageLive.observe(this) {
            // Null marks a failed or empty response. Only the load-more state changes, and the
            // list and pageIndex stay as they were.
            if (it == null) adapter.loadMoreModule.loadMoreFail()
            it?.let {
                if (pageIndex == 1) {
                    adapter.data.clear()
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
                // Pages are requested 20 at a time. For example, 20 rows lets loading continue,
                // but 13 rows ends it.
                if (it.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                pageIndex++
            }
        }
    }

    private fun initLoadMore() {
        //加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            // After the first page pageIndex is already 2, so this asks for the following page.
            mViewModel.getExchageRecord(pageIndex.toString(),listType)
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun getVariableId() = -1

    override fun getViewModelClass(): Class<TransferListViewModel> {
        return TransferListViewModel::class.java
    }
}
