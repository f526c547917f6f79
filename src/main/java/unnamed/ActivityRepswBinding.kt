/*
 * Binds activity_repsw: email and code inputs, a CountTimeView, two password inputs each followed
 * by an image, and a next text. Lookups run once, right after the ViewDataBinding constructor. The
 * no-op hooks leave all view updates to the code holding the binding.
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

/** Binding of layout/activity_repsw (hand-written in place of the data-binding compiler's output). */
abstract class ActivityRepswBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val email: EditText = root.findViewById(R.id.email)
    @JvmField val code: EditText = root.findViewById(R.id.code)
    @JvmField val send: CountTimeView = root.findViewById(R.id.send)
    @JvmField val psw: EditText = root.findViewById(R.id.psw)
    @JvmField val see: ImageView = root.findViewById(R.id.see)
    @JvmField val psw2: EditText = root.findViewById(R.id.psw2)
    /**
     * see and see2 are plain ImageViews; this binding attaches no listeners to them.
     */
    @JvmField val see2: ImageView = root.findViewById(R.id.see2)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    /**
     * Always false: the layout declares no binding variables for setVariable to assign.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityRepswBindingImpl(component: DataBindingComponent?, root: View) : ActivityRepswBinding(component, root) {
    init {
        setRootTag(root)
    }
}
