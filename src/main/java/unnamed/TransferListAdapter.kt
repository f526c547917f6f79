package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.R
import com.example.gdemo.bean.TransferListBean

/**
 * One transfer or deposit record a row: the coin, the amount and the time. A deposit carries the
 * number received (recNum) and always comes in; a transfer comes in when its type is 1.
 */
class TransferListAdapter : BaseQuickAdapter<TransferListBean, BaseDataBindingHolder<ItemTransferListBinding>>(R.layout.item_transfer_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTransferListBinding>, item: TransferListBean) {
        holder.dataBinding?.run {
            title.text = item.coinName
            amount.text = if (item.recNum.isNullOrEmpty()) (if (item.type == 1) "+" else "-") + item.amount else "+" + item.recNum
            time.text = item.createTime
        }
    }
}
