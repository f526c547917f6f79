/*
 * Binds PowerRecordBean records into item_cdetail rows through data binding, copying each record's
 * title, amount and creation time as they are; LoadMoreModule lets the list page on.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.R
import com.example.gdemo.bean.PowerRecordBean

/**
 * One contribution record a row: its title, amount and time.
 */
class PowerAdapter : BaseQuickAdapter<PowerRecordBean, BaseDataBindingHolder<ItemCdetailBinding>>(R.layout.item_cdetail), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemCdetailBinding>, item: PowerRecordBean) {
        // dataBinding is null when the item view carries no binding, and then the row is left as
        // it was inflated.
        holder.dataBinding?.run {
            title.text = item.title
            amount.text = item.amount
            time.text = item.createTime
        }
    }
}
