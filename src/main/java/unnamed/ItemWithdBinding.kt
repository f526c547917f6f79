/*
 * Looks up a withdrawal row's amount, status and time TextViews when the binding is built. An
 * adapter fills them, and every data-binding hook here is a no-op.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_withd (hand-written in place of the data-binding compiler's output). */
abstract class ItemWithdBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val amount: TextView = root.findViewById(R.id.amount)
    @JvmField val status: TextView = root.findViewById(R.id.status)
    /**
     * time reads R.id.tv_time; amount and status match their ids.
     */
    @JvmField val time: TextView = root.findViewById(R.id.tv_time)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete class to construct, which tags its root view.
 */
class ItemWithdBindingImpl(component: DataBindingComponent?, root: View) : ItemWithdBinding(component, root) {
    init {
        setRootTag(root)
    }
}
