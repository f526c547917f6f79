/*
 * Looks up the contact screen's email TextView once, when the binding is built. The binding
 * declares no variables, so every data-binding hook is a no-op and callers set the text directly.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/home_contact_activity (hand-written in place of the data-binding compiler's output). */
abstract class HomeContactActivityBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Kotlin checks the platform-typed lookup result, so a layout without R.id.email makes
     * construction throw NullPointerException.
     */
    @JvmField val email: TextView = root.findViewById(R.id.email)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Construct this class. Tagging the root lets the data-binding library find this binding from the
 * view later.
 */
class HomeContactActivityBindingImpl(component: DataBindingComponent?, root: View) : HomeContactActivityBinding(component, root) {
    init {
        setRootTag(root)
    }
}
