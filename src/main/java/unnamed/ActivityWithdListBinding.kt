/*
 * Holds a sum text and a list of activity_withd_list, each found once at construction. The binding
 * accepts no variables and runs no bindings.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_withd_list (hand-written in place of the data-binding compiler's output). */
abstract class ActivityWithdListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * tvSum maps to R.id.with_num and rvHistory to R.id.rv, the same list id the recently binding
     * uses.
     */
    @JvmField val tvSum: TextView = root.findViewById(R.id.with_num)
    @JvmField val rvHistory: RecyclerView = root.findViewById(R.id.rv)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityWithdListBindingImpl(component: DataBindingComponent?, root: View) : ActivityWithdListBinding(component, root) {
    init {
        setRootTag(root)
    }
}
