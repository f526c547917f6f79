/*
 * References to the views of the delete-lp layout, found by id once in the constructor. The
 * data-binding hooks are empty, so every value shown gets there through the screen setting text
 * directly.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_delete_lp (hand-written in place of the data-binding compiler's output). */
abstract class ActivityDeleteLpBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val tvQuote: TextView = root.findViewById(R.id.tv_quote)
    @JvmField val tvQuoteReverse: TextView = root.findViewById(R.id.tv_quote_reverse)
    @JvmField val tvBalance: TextView = root.findViewById(R.id.tv_balance)
    /**
     * etReAmount is the only EditText. The quote, balance and amount views are TextViews that the
     * screen fills in.
     */
    @JvmField val etReAmount: EditText = root.findViewById(R.id.et_re_amount)
    @JvmField val all: TextView = root.findViewById(R.id.all)
    @JvmField val tvAmountA: TextView = root.findViewById(R.id.tv_amount_a)
    @JvmField val tvAmountB: TextView = root.findViewById(R.id.tv_amount_b)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    /**
     * No variable is accepted and nothing is pending, so executePendingBindings has no work to do.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Tags the root view with this binding once the views are found.
 */
class ActivityDeleteLpBindingImpl(component: DataBindingComponent?, root: View) : ActivityDeleteLpBinding(component, root) {
    init {
        setRootTag(root)
    }
}
