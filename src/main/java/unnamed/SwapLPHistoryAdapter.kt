/*
 * Binds the same SwapHistoryBean records as the swap list into item_lp rows, adding the liquidity
 * amount with a unit text from resources. LoadMoreModule lets the list page on.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.bean.SwapHistoryBean

/** Liquidity orders: the two token amounts and the LP amount of each add or removal. */
class SwapLPHistoryAdapter : BaseQuickAdapter<SwapHistoryBean, BaseDataBindingHolder<ItemLpBinding>>(R.layout.item_lp), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemLpBinding>, item: SwapHistoryBean) {
        holder.dataBinding?.let {
            it.action.text = item.action
            it.time.text = item.createTime
            it.amount0.text = "${item.amount0} ${item.token0Name}"
            it.amount1.text = "${item.amount1} ${item.token1Name}"
            // The unit is read from string resource tv_mw_r through the adapter's context, so a
            // liquidity of 3 reads "3 " followed by that text.
            it.liquidity.text = "${item.liquidity} ${context.getString(R.string.tv_mw_r)}"
            it.orderNo.text = item.orderNo
        }
    }
}
