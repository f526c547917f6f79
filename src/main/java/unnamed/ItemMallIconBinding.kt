/*
 * Looks up a shop icon cell's logo ImageView and shop name TextView once, when the binding is
 * built. Nothing is bound declaratively; an adapter loads the image and writes the name.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_mall_icon (hand-written in place of the data-binding compiler's output). */
abstract class ItemMallIconBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val logo: ImageView = root.findViewById(R.id.logo)
    /**
     * A missing R.id.mall_name makes construction throw NullPointerException.
     */
    @JvmField val mallName: TextView = root.findViewById(R.id.mall_name)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete binding, which tags its root once the two lookups are done.
 */
class ItemMallIconBindingImpl(component: DataBindingComponent?, root: View) : ItemMallIconBinding(component, root) {
    init {
        setRootTag(root)
    }
}
