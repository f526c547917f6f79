/*
 * Holds the search field, the list, an empty-state view and a delete view of activity_recently,
 * each found once when the binding is created. No binding expression ever updates these views, so
 * any visibility change has to come from outside the binding.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_recently (hand-written in place of the data-binding compiler's output). */
abstract class ActivityRecentlyBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val etSearch: EditText = root.findViewById(R.id.et_search)
    /**
     * Looked up by R.id.rv; emptyView and deleteView likewise use the ids empty_ll and delete.
     */
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.rv)
    @JvmField val emptyView: View = root.findViewById(R.id.empty_ll)
    @JvmField val deleteView: View = root.findViewById(R.id.delete)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityRecentlyBindingImpl(component: DataBindingComponent?, root: View) : ActivityRecentlyBinding(component, root) {
    init {
        setRootTag(root)
    }
}
