/*
 * Shows each PowerBean's typeName in an item_filter row. The item whose isSelect is true is marked
 * by the view's selected state and blue text; the others get dark grey text.
 */
package unnamed

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean

/** The product types of the shop's filter popup; the selected one is highlighted. */
class FilterAdapter : BaseQuickAdapter<PowerBean, BaseDataBindingHolder<ItemFilterBinding>>(R.layout.item_filter) {

    override fun convert(holder: BaseDataBindingHolder<ItemFilterBinding>, item: PowerBean) {
        // Each bind sets the text, the selected state and the colour for both cases, because a
        // recycled row may still carry an earlier item's selection.
        holder.dataBinding?.name?.run {
            text = item.typeName
            isSelected = item.isSelect
            setTextColor(Color.parseColor(if (item.isSelect) "#5781FE" else "#333333"))
        }
    }
}
