/*
 * View references for the mall_shop2 layout: a back view, a search input and a search button, a
 * history block with a clear view and its list, and a result list. Each is found by id once in the
 * constructor. No data is bound.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_mall_shop2 (hand-written in place of the data-binding compiler's output). */
abstract class ActivityMallShop2Binding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val back: View = root.findViewById(R.id.back)
    @JvmField val etSearch: EditText = root.findViewById(R.id.et_search)
    @JvmField val search: TextView = root.findViewById(R.id.search)
    /**
     * layoutHistory is found by R.id.ll_history, and the two lists by R.id.h_rv and R.id.rv.
     */
    @JvmField val layoutHistory: View = root.findViewById(R.id.ll_history)
    @JvmField val clear: View = root.findViewById(R.id.clear)
    @JvmField val rvHistory: RecyclerView = root.findViewById(R.id.h_rv)
    @JvmField val rvList: RecyclerView = root.findViewById(R.id.rv)

    /**
     * Returns false for every variable id.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Tags the root view with this binding.
 */
class ActivityMallShop2BindingImpl(component: DataBindingComponent?, root: View) : ActivityMallShop2Binding(component, root) {
    init {
        setRootTag(root)
    }
}
