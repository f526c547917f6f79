/*
 * Gives a notice row's title and time TextViews to NoticeAdapter, which fills them for every bound
 * item. The binding itself evaluates nothing.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/home_noticelist_item (hand-written in place of the data-binding compiler's output). */
abstract class HomeNoticelistItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val title: TextView = root.findViewById(R.id.title)
    /**
     * This layout uses plain R.id.time, unlike the tv_time used by several other row layouts.
     */
    @JvmField val time: TextView = root.findViewById(R.id.time)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    /**
     * The base was built with 0 observed fields, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class HomeNoticelistItemBindingImpl(component: DataBindingComponent?, root: View) : HomeNoticelistItemBinding(component, root) {
    init {
        setRootTag(root)
    }
}
