/*
 * Holds the single RecyclerView of activity_swap_list, fetched once at construction, with every
 * data-binding hook overridden to do nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_swap_list (hand-written in place of the data-binding compiler's output). */
abstract class ActivitySwapListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Uses R.id.recycler_view, the same id as the record and swap LP list bindings; each lookup
     * searches only its own root view.
     */
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivitySwapListBindingImpl(component: DataBindingComponent?, root: View) : ActivitySwapListBinding(component, root) {
    init {
        setRootTag(root)
    }
}
