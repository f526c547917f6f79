/*
 * Holds direct references to the views of the contribute-exchange layout, each looked up once by
 * id when the binding is built. The abstract class declares the views, and the Impl subclass below
 * is the one that gets instantiated. The layout has no variables or observed fields, so the
 * data-binding hooks are empty and the screen writes to these views itself.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.example.gdemo.widget.GNSTitle
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_contribute_exchange (hand-written in place of the data-binding compiler's output). */
abstract class ActivityContributeExchangeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * These initialisers run after the ViewDataBinding constructor, in declaration order. Each
     * view is cast to its declared type, so a view of another class at that id fails while the
     * binding is being built.
     */
    @JvmField val titleBar: GNSTitle = root.findViewById(R.id.title_bar)
    @JvmField val selectLl: LinearLayout = root.findViewById(R.id.select_ll)
    @JvmField val select: TextView = root.findViewById(R.id.select)
    @JvmField val go: TextView = root.findViewById(R.id.go)
    @JvmField val tvRate: TextView = root.findViewById(R.id.tv_rate)
    @JvmField val tvIdType: TextView = root.findViewById(R.id.tv_id_type)
    @JvmField val idSelect: TextView = root.findViewById(R.id.id_select)
    @JvmField val etAccount: EditText = root.findViewById(R.id.et_account)
    @JvmField val tvTip: TextView = root.findViewById(R.id.tv_tip)
    @JvmField val etAmount: EditText = root.findViewById(R.id.et_amount)
    @JvmField val tvAvailable: TextView = root.findViewById(R.id.tv_available)
    @JvmField val tvFee: TextView = root.findViewById(R.id.tv_fee)
    @JvmField val tvReceive: TextView = root.findViewById(R.id.tv_receive)
    @JvmField val next: TextView = root.findViewById(R.id.next)

    /**
     * Returns false for every id, so no layout variable is ever accepted.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * setRootTag stores this binding on the root view, so the binding can later be fetched from that
 * view.
 */
class ActivityContributeExchangeBindingImpl(component: DataBindingComponent?, root: View) : ActivityContributeExchangeBinding(component, root) {
    init {
        setRootTag(root)
    }
}
