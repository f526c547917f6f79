/*
 * Binds activity_recharge: a title bar, an image, an address text, a copy button and a tip text
 * are found once at construction and kept as public fields. The binding hooks are empty, so text
 * and images are set by whatever code holds this binding.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.GNSTitle
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_recharge (hand-written in place of the data-binding compiler's output). */
abstract class ActivityRechargeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * GNSTitle is a project widget; the cast throws at construction if the layout puts another
     * view type at R.id.title_bar.
     */
    @JvmField val titleBar: GNSTitle = root.findViewById(R.id.title_bar)
    @JvmField val qrcode: ImageView = root.findViewById(R.id.qrcode)
    @JvmField val tvAddress: TextView = root.findViewById(R.id.tv_address)
    @JvmField val btnCopy: TextView = root.findViewById(R.id.btn_copy)
    @JvmField val tvTip: TextView = root.findViewById(R.id.tv_tip)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityRechargeBindingImpl(component: DataBindingComponent?, root: View) : ActivityRechargeBinding(component, root) {
    init {
        setRootTag(root)
    }
}
