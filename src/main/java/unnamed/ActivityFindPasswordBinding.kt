/*
 * View references for the find-password layout, resolved by id once when the binding is
 * constructed. The layout holds an account field, a code field with a countdown view, and two
 * password fields, each with its own ImageView beside it. An error label and a next button follow.
 * None of the binding hooks does anything.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.CountTimeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_find_password (hand-written in place of the data-binding compiler's output). */
abstract class ActivityFindPasswordBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val back: View = root.findViewById(R.id.back)
    @JvmField val etAccount: EditText = root.findViewById(R.id.et_account)
    @JvmField val etCode: EditText = root.findViewById(R.id.et_code)
    /**
     * tvTime is the app's own CountTimeView, so the layout must declare that class at R.id.tv_time
     * or the cast fails.
     */
    @JvmField val tvTime: CountTimeView = root.findViewById(R.id.tv_time)
    @JvmField val etPsw: EditText = root.findViewById(R.id.et_psw)
    @JvmField val see: ImageView = root.findViewById(R.id.see)
    @JvmField val etPsw2: EditText = root.findViewById(R.id.et_psw2)
    @JvmField val see2: ImageView = root.findViewById(R.id.see2)
    /**
     * The field is named tvError but is looked up by R.id.error.
     */
    @JvmField val tvError: TextView = root.findViewById(R.id.error)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    /**
     * Returns false, so no layout variable is accepted.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Tags the root view so that this binding can be fetched back from it.
 */
class ActivityFindPasswordBindingImpl(component: DataBindingComponent?, root: View) : ActivityFindPasswordBinding(component, root) {
    init {
        setRootTag(root)
    }
}
