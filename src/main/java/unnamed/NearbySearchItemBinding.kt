/*
 * Exposes a search tag row's single TextView, found once from the root. No variables or observed
 * fields are declared, so all hooks are no-ops.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/nearby_search_item (hand-written in place of the data-binding compiler's output). */
abstract class NearbySearchItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * keyword is found under R.id.name; KeywordTagAdapter writes each tag's text here.
     */
    @JvmField val keyword: TextView = root.findViewById(R.id.name)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class NearbySearchItemBindingImpl(component: DataBindingComponent?, root: View) : NearbySearchItemBinding(component, root) {
    init {
        setRootTag(root)
    }
}
