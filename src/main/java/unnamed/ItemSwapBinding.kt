/*
 * Holds a row's action, time, two amount and order number TextViews, all resolved from the root at
 * construction. Values come from an adapter, since no variables are bound.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_swap (hand-written in place of the data-binding compiler's output). */
abstract class ItemSwapBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val action: TextView = root.findViewById(R.id.action)
    @JvmField val time: TextView = root.findViewById(R.id.time)
    @JvmField val amount0: TextView = root.findViewById(R.id.amount0)
    /**
     * amount0 and amount1 use the layout's numbered ids as they stand.
     */
    @JvmField val amount1: TextView = root.findViewById(R.id.amount1)
    /**
     * This layout uses R.id.order_no and R.id.time, unlike the tv_time of other rows.
     */
    @JvmField val orderNo: TextView = root.findViewById(R.id.order_no)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete binding that tags its root view.
 */
class ItemSwapBindingImpl(component: DataBindingComponent?, root: View) : ItemSwapBinding(component, root) {
    init {
        setRootTag(root)
    }
}
