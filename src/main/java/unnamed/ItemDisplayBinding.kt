/*
 * Resolves a display row's logo ImageView and its points and price TextViews from the root once.
 * Nothing is bound declaratively, so an adapter fills each view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_display (hand-written in place of the data-binding compiler's output). */
abstract class ItemDisplayBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val logo: ImageView = root.findViewById(R.id.logo)
    /**
     * The fields drop the tv_ prefix of their ids: points is R.id.tv_points and price is
     * R.id.tv_price.
     */
    @JvmField val points: TextView = root.findViewById(R.id.tv_points)
    @JvmField val price: TextView = root.findViewById(R.id.tv_price)

    /**
     * No variables are declared, so false is the answer for every id.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete class; init tags the root after the lookups.
 */
class ItemDisplayBindingImpl(component: DataBindingComponent?, root: View) : ItemDisplayBinding(component, root) {
    init {
        setRootTag(root)
    }
}
