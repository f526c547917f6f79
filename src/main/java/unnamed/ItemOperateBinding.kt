/*
 * Looks up a team member row's email, level and time TextViews once from the root.
 * OperateListAdapter fills them per item, and the data-binding hooks stay idle.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_operate (hand-written in place of the data-binding compiler's output). */
abstract class ItemOperateBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val email: TextView = root.findViewById(R.id.email)
    @JvmField val level: TextView = root.findViewById(R.id.level)
    /**
     * time reads R.id.tv_time; email and level match their ids.
     */
    @JvmField val time: TextView = root.findViewById(R.id.tv_time)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete class; init runs after the lookups and tags the root.
 */
class ItemOperateBindingImpl(component: DataBindingComponent?, root: View) : ItemOperateBinding(component, root) {
    init {
        setRootTag(root)
    }
}
