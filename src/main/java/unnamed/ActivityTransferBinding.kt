/*
 * Binds activity_transfer: a title bar, a spinner, balance, fee and actual-amount texts, email and
 * amount inputs, and a next text are found once at construction. The binding itself never updates
 * these views, so anything shown in the fee or actual-amount texts is set by the code holding it.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.GNSTitle
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_transfer (hand-written in place of the data-binding compiler's output). */
abstract class ActivityTransferBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleBar: GNSTitle = root.findViewById(R.id.title_bar)
    /**
     * A platform Spinner, unlike the CustomSpinner that the withdrawal binding uses for the same
     * id.
     */
    @JvmField val spinner: Spinner = root.findViewById(R.id.spinner)
    @JvmField val tvBalance: TextView = root.findViewById(R.id.tv_balance)
    @JvmField val etEmail: EditText = root.findViewById(R.id.et_email)
    @JvmField val etAmount: EditText = root.findViewById(R.id.et_amount)
    @JvmField val tvFee: TextView = root.findViewById(R.id.tv_fee)
    @JvmField val tvActualAmount: TextView = root.findViewById(R.id.tv_actual_amount)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Instantiate this subclass; its init attaches the binding to the root view.
 */
class ActivityTransferBindingImpl(component: DataBindingComponent?, root: View) : ActivityTransferBinding(component, root) {
    init {
        setRootTag(root)
    }
}
