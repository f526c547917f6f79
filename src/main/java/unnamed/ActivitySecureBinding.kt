/*
 * Holds three views of activity_secure, each typed only as View and found once at construction.
 * The binding defines no variables, expressions or observed fields.
 */
package unnamed

import android.view.View
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_secure (hand-written in place of the data-binding compiler's output). */
abstract class ActivitySecureBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Typed as View, so only View members are available without a cast; a missing id still fails
     * construction.
     */
    @JvmField val psw: View = root.findViewById(R.id.psw)
    @JvmField val payPsw: View = root.findViewById(R.id.pay_psw)
    @JvmField val finger: View = root.findViewById(R.id.finger)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivitySecureBindingImpl(component: DataBindingComponent?, root: View) : ActivitySecureBinding(component, root) {
    init {
        setRootTag(root)
    }
}
