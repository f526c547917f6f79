package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean2

/**
 * One contribution record a row: its title, amount and time.
 */
class PowerAdapter : BaseQuickAdapter<PowerBean2, BaseDataBindingHolder<ItemCdetailBinding>>(R.layout.item_cdetail), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemCdetailBinding>, item: PowerBean2) {
        holder.dataBinding?.run {
            title.text = item.title
            amount.text = item.amount
            time.text = item.createTime
        }
    }
}
