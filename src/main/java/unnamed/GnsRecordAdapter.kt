/*
 * Shows one GNS wallet record in each item_main_coin row: its title, amount and creation time,
 * copied as text. LoadMoreModule lets the list load further pages.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.R
import com.example.gdemo.bean.GnsRecordListBean

/**
 * One GNS wallet record a row: its title, amount and time.
 */
class GnsRecordAdapter : BaseQuickAdapter<GnsRecordListBean, BaseDataBindingHolder<ItemMainCoinBinding>>(R.layout.item_main_coin), LoadMoreModule {
    /**
     * The amount is shown as given, with no sign or unit added; a null dataBinding leaves the row
     * unchanged.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemMainCoinBinding>, item: GnsRecordListBean) {
        holder.dataBinding?.run {
            title.text = item.title
            amount.text = item.amount
            time.text = item.createTime
        }
    }
}
