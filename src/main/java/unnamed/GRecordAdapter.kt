package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.R
import com.example.gdemo.bean.GjRecordListBean

/**
 * One GJ wallet record a row: the other account, the amount, the time and the fee.
 */
class GRecordAdapter : BaseQuickAdapter<GjRecordListBean, BaseDataBindingHolder<ItemExchangeRecordBinding>>(R.layout.item_exchange_record), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemExchangeRecordBinding>, item: GjRecordListBean) {
        holder.dataBinding?.run {
            uid.text = item.userid
            amount.text = item.amount
            time.text = item.createTime
            fee.text = context.getString(R.string.txt_fee) + " " + item.fee
        }
    }
}
