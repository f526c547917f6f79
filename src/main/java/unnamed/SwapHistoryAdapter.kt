/*
 * Binds SwapHistoryBean records into item_swap rows: the action, time and order number as given,
 * and each amount followed by its token name. LoadMoreModule lets the list page on.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.SwapHistoryBean

/** Swap orders: the two token amounts of each swap. */
class SwapHistoryAdapter : BaseQuickAdapter<SwapHistoryBean, BaseDataBindingHolder<ItemSwapBinding>>(R.layout.item_swap), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemSwapBinding>, item: SwapHistoryBean) {
        holder.dataBinding?.let {
            it.action.text = item.action
            it.time.text = item.createTime
            // An amount0 of 1.5 and a token0Name of ETH give the text "1.5 ETH".
            it.amount0.text = "${item.amount0} ${item.token0Name}"
            it.amount1.text = "${item.amount1} ${item.token1Name}"
            it.orderNo.text = item.orderNo
        }
    }
}
