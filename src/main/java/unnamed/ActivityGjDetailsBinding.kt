/*
 * Exposes the amount label, an exchange view, a tab strip and a ViewPager of the gj-details
 * layout. Each is found once by id in the constructor. The binding hooks do nothing.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_gj_details (hand-written in place of the data-binding compiler's output). */
abstract class ActivityGjDetailsBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val amount: TextView = root.findViewById(R.id.amount)
    /**
     * exchange is typed as plain View, so any view class at this id passes the cast.
     */
    @JvmField val exchange: View = root.findViewById(R.id.exchange)
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    @JvmField val viewPager: ViewPager = root.findViewById(R.id.viewPager)

    /**
     * Returns false, so no layout variable is accepted.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Tags the root view after the four fields above are assigned.
 */
class ActivityGjDetailsBindingImpl(component: DataBindingComponent?, root: View) : ActivityGjDetailsBinding(component, root) {
    init {
        setRootTag(root)
    }
}
