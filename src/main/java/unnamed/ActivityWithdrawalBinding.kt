/*
 * Exposes twenty-four views of activity_withdrawal, each found once right after the
 * ViewDataBinding constructor: a GNSTitle, LinearLayout rows and blocks, a CustomSpinner, EditText
 * inputs for id, coin address and amount, two ImageViews and a set of texts. The no-op hooks mean
 * the visibility and text of these views never change through the binding itself, only through
 * code that holds it.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.CustomSpinner
import com.example.gdemo.widget.GNSTitle
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_withdrawal (hand-written in place of the data-binding compiler's output). */
abstract class ActivityWithdrawalBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Typed GNSTitle, the widget the recharge and transfer bindings expose as titleBar; a
     * different view type at R.id.history_button makes this cast fail.
     */
    @JvmField val historyButton: GNSTitle = root.findViewById(R.id.history_button)
    @JvmField val balanceText: TextView = root.findViewById(R.id.balance_text)
    @JvmField val withdrawArea: LinearLayout = root.findViewById(R.id.withdraw_area)
    /**
     * select, select2 and selectLl reuse ids that also appear in the with-rate and rating
     * bindings.
     */
    @JvmField val select: LinearLayout = root.findViewById(R.id.select)
    @JvmField val withdrawTab: TextView = root.findViewById(R.id.withdraw_tab)
    @JvmField val select2: LinearLayout = root.findViewById(R.id.select2)
    @JvmField val coinTab: TextView = root.findViewById(R.id.coin_tab)
    @JvmField val withdrawBlock: LinearLayout = root.findViewById(R.id.withdraw_block)
    @JvmField val selectLl: LinearLayout = root.findViewById(R.id.select_ll)
    /**
     * A CustomSpinner, not the platform Spinner used by the transfer binding; R.id.spinner must
     * hold that subclass or construction throws ClassCastException.
     */
    @JvmField val spinner: CustomSpinner = root.findViewById(R.id.spinner)
    @JvmField val icUpordown: ImageView = root.findViewById(R.id.ic_upordown)
    @JvmField val emptyHint: TextView = root.findViewById(R.id.empty_hint)
    @JvmField val etId: EditText = root.findViewById(R.id.et_id)
    @JvmField val coinBlock: LinearLayout = root.findViewById(R.id.coin_block)
    @JvmField val coinAddress: EditText = root.findViewById(R.id.coin_address)
    @JvmField val scan: ImageView = root.findViewById(R.id.scan)
    @JvmField val rateText: TextView = root.findViewById(R.id.rate_text)
    @JvmField val etAmount: EditText = root.findViewById(R.id.et_amount)
    @JvmField val all: TextView = root.findViewById(R.id.all)
    @JvmField val typeLabel: TextView = root.findViewById(R.id.type_label)
    @JvmField val feeText: TextView = root.findViewById(R.id.fee_text)
    @JvmField val receiveText: TextView = root.findViewById(R.id.receive_text)
    @JvmField val emailHint: TextView = root.findViewById(R.id.email_hint)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * The concrete binding; its init tags the root only after all twenty-four lookups above have
 * completed.
 */
class ActivityWithdrawalBindingImpl(component: DataBindingComponent?, root: View) : ActivityWithdrawalBinding(component, root) {
    init {
        setRootTag(root)
    }
}
