/*
 * Holds direct references to the home header's children, resolved once from the root while the
 * binding is built. Four are TextViews for figures and the notice line, one is a TabLayout, and
 * the rest are plain Views. No variables or expressions are bound, so callers write into these
 * fields themselves and the overridden hooks never report work pending.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/home_header_view (hand-written in place of the data-binding compiler's output). */
abstract class HomeHeaderViewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Typed as View, so only View members such as click listeners or visibility are reachable
     * without a cast. The same holds for topUp through contact.
     */
    @JvmField val searchLl: View = root.findViewById(R.id.search_ll)
    @JvmField val gPrice: TextView = root.findViewById(R.id.g_price)
    @JvmField val gns: TextView = root.findViewById(R.id.gns)
    @JvmField val gjAmount: TextView = root.findViewById(R.id.gj_amount)
    @JvmField val noticList: TextView = root.findViewById(R.id.notic_list)
    @JvmField val topUp: View = root.findViewById(R.id.top_up)
    @JvmField val tibi: View = root.findViewById(R.id.tibi)
    @JvmField val give: View = root.findViewById(R.id.give)
    @JvmField val rates: View = root.findViewById(R.id.rates)
    @JvmField val link: View = root.findViewById(R.id.link)
    @JvmField val luck: View = root.findViewById(R.id.luck)
    @JvmField val record: View = root.findViewById(R.id.record)
    @JvmField val lpRecord: View = root.findViewById(R.id.lp_record)
    @JvmField val delete: View = root.findViewById(R.id.delete)
    @JvmField val operate: View = root.findViewById(R.id.operate)
    @JvmField val recently: View = root.findViewById(R.id.recently)
    @JvmField val contact: View = root.findViewById(R.id.contact)
    /**
     * The lookups run during construction in declaration order. A missing id stops construction
     * with a NullPointerException at the first absent view.
     */
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)

    /**
     * Returning false tells the caller that this layout has no variable with that id.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Concrete binding. setRootTag runs only after all the base fields above are initialised.
 */
class HomeHeaderViewBindingImpl(component: DataBindingComponent?, root: View) : HomeHeaderViewBinding(component, root) {
    init {
        setRootTag(root)
    }
}
