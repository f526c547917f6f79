/*
 * Exposes the text views and three container views of activity_transfer_details, found once after
 * the ViewDataBinding constructor. Since the binding holds no variables, each text and any change
 * to the containers' visibility comes from outside this binding.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_transfer_details (hand-written in place of the data-binding compiler's output). */
abstract class ActivityTransferDetailsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Several field names differ from their ids: amountTv is R.id.amount and timeTv is
     * R.id.tv_time.
     */
    @JvmField val amountTv: TextView = root.findViewById(R.id.amount)
    @JvmField val statusTv: TextView = root.findViewById(R.id.status_tv)
    @JvmField val hashLabelTv: TextView = root.findViewById(R.id.hash_label_tv)
    @JvmField val uidTv: TextView = root.findViewById(R.id.uid_tv)
    /**
     * These container views are typed as View: fee_ll, address_ll and real_num_ll each come before
     * the texts whose ids share their prefix.
     */
    @JvmField val feeLayout: View = root.findViewById(R.id.fee_ll)
    @JvmField val feeTv: TextView = root.findViewById(R.id.fee_tv)
    @JvmField val addressLayout: View = root.findViewById(R.id.address_ll)
    @JvmField val labelTv: TextView = root.findViewById(R.id.label_tv)
    @JvmField val addressTv: TextView = root.findViewById(R.id.address_tv)
    @JvmField val realNumLayout: View = root.findViewById(R.id.real_num_ll)
    @JvmField val realNumTv: TextView = root.findViewById(R.id.real_num_tv)
    @JvmField val timeTv: TextView = root.findViewById(R.id.tv_time)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityTransferDetailsBindingImpl(component: DataBindingComponent?, root: View) : ActivityTransferDetailsBinding(component, root) {
    init {
        setRootTag(root)
    }
}
