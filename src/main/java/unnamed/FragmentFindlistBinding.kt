/*
 * Exposes four views of the fragment_findlist layout: a search view, the list, the pull-to-refresh
 * container around it, and a go-to-top view. Each is found by id once when the binding is built.
 * The layout has no variables, so the binding overrides do nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_findlist (hand-written in place of the data-binding compiler's output). */
abstract class FragmentFindlistBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * search and goToTop are typed as plain View, so only View members such as click listeners and
     * visibility are reachable without a cast.
     */
    @JvmField val search: View = root.findViewById(R.id.search)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.rv)
    /**
     * refreshLayout comes from R.id.sl and goToTop from R.id.go_to.
     */
    @JvmField val refreshLayout: SwipeRefreshLayout = root.findViewById(R.id.sl)
    @JvmField val goToTop: View = root.findViewById(R.id.go_to)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class FragmentFindlistBindingImpl(component: DataBindingComponent?, root: View) : FragmentFindlistBinding(component, root) {
    init {
        // Tags the root view with this binding so it can be looked up from that view.
        setRootTag(root)
    }
}
