/*
 * View references for the login layout: account, password and code inputs, a countdown view, and
 * the next, registry and find labels. Each is found by id once when the binding is built. The
 * binding hooks do nothing.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.CountTimeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_login (hand-written in place of the data-binding compiler's output). */
abstract class ActivityLoginBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val etAccount: EditText = root.findViewById(R.id.et_account)
    @JvmField val etPsw: EditText = root.findViewById(R.id.et_psw)
    @JvmField val etCode: EditText = root.findViewById(R.id.et_code)
    /**
     * tvTime must be the app's CountTimeView in the layout, because it is cast to that type.
     */
    @JvmField val tvTime: CountTimeView = root.findViewById(R.id.tv_time)
    @JvmField val next: TextView = root.findViewById(R.id.next)
    /**
     * registry and find are TextViews and are not tied to any handler here.
     */
    @JvmField val registry: TextView = root.findViewById(R.id.registry)
    @JvmField val find: TextView = root.findViewById(R.id.find)

    /**
     * Returns false, so no variable is accepted.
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
class ActivityLoginBindingImpl(component: DataBindingComponent?, root: View) : ActivityLoginBinding(component, root) {
    init {
        setRootTag(root)
    }
}
