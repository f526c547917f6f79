/*
 * Holds the main layout's tab bar: four tabs, each with a text label and an icon, plus the
 * container views for tabs one, three and four. All are found by id when the binding is built. The
 * data-binding hooks are empty, so the screen sets tab state directly.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_main (hand-written in place of the data-binding compiler's output). */
abstract class ActivityMainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val tvTabOne: TextView = root.findViewById(R.id.tv_tab_one)
    @JvmField val tvTabTwo: TextView = root.findViewById(R.id.tv_tab_two)
    @JvmField val tvTabThree: TextView = root.findViewById(R.id.tv_tab_three)
    @JvmField val tvTabFour: TextView = root.findViewById(R.id.tv_tab_four)
    /**
     * The icons follow the same order as the labels: one, two, three, four.
     */
    @JvmField val ivTabOne: ImageView = root.findViewById(R.id.iv_tab_one)
    @JvmField val ivTabTwo: ImageView = root.findViewById(R.id.iv_tab_two)
    @JvmField val ivTabThree: ImageView = root.findViewById(R.id.iv_tab_three)
    @JvmField val ivTabFour: ImageView = root.findViewById(R.id.iv_tab_four)
    /**
     * The containers are typed as plain View, so any layout class at these ids is accepted.
     */
    @JvmField val llTabOne: View = root.findViewById(R.id.ll_tab_one)
    @JvmField val llTabThree: View = root.findViewById(R.id.ll_tab_three)
    @JvmField val llTabFour: View = root.findViewById(R.id.ll_tab_four)

    /**
     * Returns false, so no variable is accepted.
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
class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root) {
    init {
        setRootTag(root)
    }
}
