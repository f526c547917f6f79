package com.example.gdemo.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.R
import com.example.gdemo.bean.WithdrawListBean
import unnamed.ItemWithdBinding

/**
 * One withdrawal a row: the amount, its state (2 under review, 4 done, otherwise refused, as the
 * record details read it) and the time.
 */
class WithdrawalHistoryAdapter : BaseQuickAdapter<WithdrawListBean, BaseDataBindingHolder<ItemWithdBinding>>(R.layout.item_withd), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemWithdBinding>, item: WithdrawListBean) {
        holder.dataBinding?.run {
            amount.text = item.amount
            status.setText(
                when (item.status) {
                    2 -> R.string.txt_approving
                    4 -> R.string.txt_success
                    else -> R.string.txt_check_failed
                }
            )
            time.text = item.createTime
        }
    }
}
