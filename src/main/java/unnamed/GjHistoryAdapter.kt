/*
 * Shows one swap order in each item_gj_history row: its number, its time, the amount paid and the
 * amount received. Through LoadMoreModule the adapter can page the list.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.GjOrderBean

/** GNS to GJ swap orders: what was paid and what was received. */
class GjHistoryAdapter : BaseQuickAdapter<GjOrderBean, BaseDataBindingHolder<ItemGjHistoryBinding>>(R.layout.item_gj_history), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGjHistoryBinding>, item: GjOrderBean) {
        holder.dataBinding?.let {
            it.orderNo.text = item.orderNo
            it.time.text = item.createTime
            // The paid amount gets a leading minus and the received amount a plus, each followed
            // by its coin name; for example, gbAmount 10 with sellCoinName "GNS" shows "-10 GNS".
            it.sellAmount.text = "-${item.gbAmount} ${item.sellCoinName}"
            it.buyAmount.text = "+${item.gjAmount} ${item.buyCoinName}"
        }
    }
}
