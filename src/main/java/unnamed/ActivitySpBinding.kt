/*
 * Binds activity_sp, exposing a background view and a name text found once at construction. No
 * binding variables or observed fields exist, so the binding serves only as a typed view holder.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_sp (hand-written in place of the data-binding compiler's output). */
abstract class ActivitySpBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Looked up by R.id.bg; tvAppName likewise uses R.id.tv_name.
     */
    @JvmField val splashBackground: View = root.findViewById(R.id.bg)
    @JvmField val tvAppName: TextView = root.findViewById(R.id.tv_name)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivitySpBindingImpl(component: DataBindingComponent?, root: View) : ActivitySpBinding(component, root) {
    init {
        setRootTag(root)
    }
}
