/*
 * Exposes the activity_rename name field and next view, looked up once at construction. The
 * binding's hooks neither accept variables nor execute bindings.
 */
package unnamed

import android.view.View
import com.example.gdemo.R
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_rename (hand-written in place of the data-binding compiler's output). */
abstract class ActivityRenameBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Bound to R.id.et_name despite the editNickName field name.
     */
    @JvmField val editNickName: EditText = root.findViewById(R.id.et_name)
    /**
     * Typed only as View, so TextView methods need a cast at the use site.
     */
    @JvmField val next: View = root.findViewById(R.id.next)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityRenameBindingImpl(component: DataBindingComponent?, root: View) : ActivityRenameBinding(component, root) {
    init {
        setRootTag(root)
    }
}
