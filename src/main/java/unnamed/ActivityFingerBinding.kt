/*
 * Holds the three rows of the finger layout (finger, gq and xf), each paired with an ImageView
 * switch. All are found by id at construction. The data-binding hooks are empty.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_finger (hand-written in place of the data-binding compiler's output). */
abstract class ActivityFingerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val finger: View = root.findViewById(R.id.finger)
    /**
     * The switch fields use the iv_ ids, not ids that match their own names.
     */
    @JvmField val fingerSwitch: ImageView = root.findViewById(R.id.iv_finger)
    @JvmField val gq: View = root.findViewById(R.id.gq)
    @JvmField val gqSwitch: ImageView = root.findViewById(R.id.iv_gq)
    @JvmField val xf: View = root.findViewById(R.id.xf)
    @JvmField val xfSwitch: ImageView = root.findViewById(R.id.iv_xf)

    /**
     * Returns false for every variable id.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Runs after the six fields above are set, and tags the root view with this binding.
 */
class ActivityFingerBindingImpl(component: DataBindingComponent?, root: View) : ActivityFingerBinding(component, root) {
    init {
        setRootTag(root)
    }
}
