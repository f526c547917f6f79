/*
 * Exposes a filter option row's single TextView. There are no variables or observed fields, so
 * every data-binding hook here is a no-op.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_filter (hand-written in place of the data-binding compiler's output). */
abstract class ItemFilterBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Named name, but found under R.id.tv_select. Keep that id if the layout changes.
     */
    @JvmField val name: TextView = root.findViewById(R.id.tv_select)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete binding; its init tags the root view.
 */
class ItemFilterBindingImpl(component: DataBindingComponent?, root: View) : ItemFilterBinding(component, root) {
    init {
        setRootTag(root)
    }
}
