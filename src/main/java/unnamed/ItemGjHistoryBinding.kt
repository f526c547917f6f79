/*
 * Looks up a history row's order number, time, sell amount and buy amount TextViews from the root
 * once. An adapter fills them, since nothing is bound declaratively.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_gj_history (hand-written in place of the data-binding compiler's output). */
abstract class ItemGjHistoryBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val orderNo: TextView = root.findViewById(R.id.order_no)
    @JvmField val time: TextView = root.findViewById(R.id.time)
    @JvmField val sellAmount: TextView = root.findViewById(R.id.sell_amount)
    /**
     * Each field matches its id in snake case. This row uses R.id.time rather than tv_time.
     */
    @JvmField val buyAmount: TextView = root.findViewById(R.id.buy_amount)

    override fun setVariable(variableId: Int, value: Any?) = false
    /**
     * There is nothing to evaluate, so executePendingBindings leaves these views untouched.
     */
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete class that tags its root.
 */
class ItemGjHistoryBindingImpl(component: DataBindingComponent?, root: View) : ItemGjHistoryBinding(component, root) {
    init {
        setRootTag(root)
    }
}
