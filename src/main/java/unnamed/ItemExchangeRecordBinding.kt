/*
 * Holds an exchange record row's uid, amount, fee and time TextViews, looked up once from the
 * root. An adapter writes the text into them, and no binding expressions run.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_exchange_record (hand-written in place of the data-binding compiler's output). */
abstract class ItemExchangeRecordBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val uid: TextView = root.findViewById(R.id.uid)
    @JvmField val amount: TextView = root.findViewById(R.id.amount)
    @JvmField val fee: TextView = root.findViewById(R.id.fee)
    /**
     * Only time has a prefixed id, R.id.tv_time; the other three fields match their ids.
     */
    @JvmField val time: TextView = root.findViewById(R.id.tv_time)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete class to construct. Its init marks the root as owned by this binding.
 */
class ItemExchangeRecordBindingImpl(component: DataBindingComponent?, root: View) : ItemExchangeRecordBinding(component, root) {
    init {
        setRootTag(root)
    }
}
