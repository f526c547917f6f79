/*
 * Fills each country_item row with the name of its PowerBean. BaseQuickAdapter inflates the row
 * and builds the data-binding holder.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean

/** The platforms of CountryActivity's A-Z list, one name a row. */
class CountryAdapter : BaseQuickAdapter<PowerBean, BaseDataBindingHolder<CountryItemBinding>>(R.layout.country_item) {

    override fun convert(holder: BaseDataBindingHolder<CountryItemBinding>, item: PowerBean) {
        // dataBinding is null when the row has no binding attached, and then the row is left
        // unchanged.
        holder.dataBinding?.let {
            it.name.text = item.name
        }
    }
}
