/*
 * Binding for the g-exchange layout. It exposes a title bar, several amount and rate labels, one
 * number input and a next button, each found by id when the binding is built. Nothing is bound
 * from data, so the screen sets every value itself.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.gdemo.widget.GNSTitle
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_g_exchange (hand-written in place of the data-binding compiler's output). */
abstract class ActivityGExchangeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * GNSTitle is an app class, so the layout must declare that exact view type at R.id.title_bar.
     */
    @JvmField val titleBar: GNSTitle = root.findViewById(R.id.title_bar)
    @JvmField val tvGnsAmount: TextView = root.findViewById(R.id.tv_gns_amount)
    @JvmField val tvRate: TextView = root.findViewById(R.id.tv_rate)
    /**
     * etNum is the only input field in this layout.
     */
    @JvmField val etNum: EditText = root.findViewById(R.id.et_num)
    @JvmField val tvGetNum: TextView = root.findViewById(R.id.tv_get_num)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    /**
     * No variables are accepted and the binding hooks are empty.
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
class ActivityGExchangeBindingImpl(component: DataBindingComponent?, root: View) : ActivityGExchangeBinding(component, root) {
    init {
        setRootTag(root)
    }
}
