/*
 * Holds a row's action, time, two amount, liquidity and order number TextViews, all resolved from
 * the root at construction. An adapter writes them, and the overrides leave data binding idle.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_lp (hand-written in place of the data-binding compiler's output). */
abstract class ItemLpBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val action: TextView = root.findViewById(R.id.action)
    @JvmField val time: TextView = root.findViewById(R.id.time)
    @JvmField val amount0: TextView = root.findViewById(R.id.amount0)
    /**
     * amount0 and amount1 keep the numbered ids of the layout, R.id.amount0 and R.id.amount1.
     */
    @JvmField val amount1: TextView = root.findViewById(R.id.amount1)
    @JvmField val liquidity: TextView = root.findViewById(R.id.liquidity)
    @JvmField val orderNo: TextView = root.findViewById(R.id.order_no)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    /**
     * With no observed fields, a field change always returns false and nothing rebinds.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete class; the base fields are set before init tags the root.
 */
class ItemLpBindingImpl(component: DataBindingComponent?, root: View) : ItemLpBinding(component, root) {
    init {
        setRootTag(root)
    }
}
