package unnamed

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_with_rate (hand-written in place of the data-binding compiler's output). */
abstract class ActivityWithRateBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityWithRateBindingImpl(component: DataBindingComponent?, root: View) : ActivityWithRateBinding(component, root) {
    init {
        setRootTag(root)
    }
}
