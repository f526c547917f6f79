/*
 * Binds activity_register: account, code, two password and invite inputs, a CountTimeView and a
 * next text, each fetched once by id during construction. With no variables or observed fields,
 * input is read and written directly through these fields.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.CountTimeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_register (hand-written in place of the data-binding compiler's output). */
abstract class ActivityRegisterBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val etAccount: EditText = root.findViewById(R.id.et_account)
    @JvmField val etCode: EditText = root.findViewById(R.id.et_code)
    /**
     * Declared as CountTimeView, so R.id.tv_time must be that widget or construction throws
     * ClassCastException.
     */
    @JvmField val tvTime: CountTimeView = root.findViewById(R.id.tv_time)
    @JvmField val etPsw: EditText = root.findViewById(R.id.et_psw)
    @JvmField val etPsw2: EditText = root.findViewById(R.id.et_psw2)
    @JvmField val etInvite: EditText = root.findViewById(R.id.et_invite)
    /**
     * A plain TextView; executeBindings installs no handler on it or on any other field.
     */
    @JvmField val next: TextView = root.findViewById(R.id.next)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityRegisterBindingImpl(component: DataBindingComponent?, root: View) : ActivityRegisterBinding(component, root) {
    init {
        setRootTag(root)
    }
}
