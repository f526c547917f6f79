/*
 * Exposes the GNSTitle bar and the list of the fragment_findlist2 layout, each found by id once
 * when the binding is constructed. No variables are declared, so every binding override does
 * nothing. The Impl subclass tags the root so the binding can be recovered from it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.widget.GNSTitle
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_findlist2 (hand-written in place of the data-binding compiler's output). */
abstract class FragmentFindlist2Binding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The property names differ from the ids: titleView is R.id.title_bar and recyclerView is
     * R.id.rv.
     */
    @JvmField val titleView: GNSTitle = root.findViewById(R.id.title_bar)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.rv)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class FragmentFindlist2BindingImpl(component: DataBindingComponent?, root: View) : FragmentFindlist2Binding(component, root) {
    init {
        // Tags the root so that DataBindingUtil.getBinding on this view returns the binding.
        setRootTag(root)
    }
}
