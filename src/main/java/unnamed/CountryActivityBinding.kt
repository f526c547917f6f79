/*
 * Holds the views of the country_activity layout: the fl text, the search box, the list and its
 * A-Z index bar. Each view is looked up once by id when the binding is built. The layout declares
 * no variables, so the overrides have nothing to bind. The Impl subclass tags the root view, so
 * the binding can be found again from that view.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/country_activity (hand-written in place of the data-binding compiler's output). */
abstract class CountryActivityBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * These lookups run in the constructor. If the inflated layout lacks one of these ids, the
     * non-null property check fails there.
     */
    @JvmField val fl: TextView = root.findViewById(R.id.fl)
    @JvmField val etSearch: EditText = root.findViewById(R.id.et_search)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val indexBar: IndexBar = root.findViewById(R.id.index_bar)

    /**
     * Returns false for every id because this layout has no binding variables. The other overrides
     * are empty for the same reason.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class CountryActivityBindingImpl(component: DataBindingComponent?, root: View) : CountryActivityBinding(component, root) {
    init {
        // Tags the root with this binding, which lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root)
    }
}
