/*
 * Exposes the views of the fragment_me layout: the avatar, nickname and uid, three amounts with
 * their rows, three help entries, numbered menu items, settings and rating. Each is looked up once
 * by id when the binding is constructed. The layout declares no variables, so the binding
 * overrides are no-ops. The Impl subclass tags the root view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_me (hand-written in place of the data-binding compiler's output). */
abstract class FragmentMeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val avatar: ImageView = root.findViewById(R.id.avatar)
    /**
     * Several names differ from their ids: nickname is R.id.nametv and gbAmount is R.id.b_amount.
     */
    @JvmField val nickname: TextView = root.findViewById(R.id.nametv)
    @JvmField val uid: TextView = root.findViewById(R.id.uid)
    @JvmField val powerAmount: TextView = root.findViewById(R.id.power_amount)
    /**
     * gbLl, gxLl and gjLl are plain View rows; of these, gbLl and gjLl are each paired with an
     * amount text (gbAmount and gjAmount).
     */
    @JvmField val gbLl: View = root.findViewById(R.id.gb_ll)
    @JvmField val gbAmount: TextView = root.findViewById(R.id.b_amount)
    @JvmField val gjAmount: TextView = root.findViewById(R.id.gj_amount)
    /**
     * The help entries are plain Views, suited to click handling only.
     */
    @JvmField val help1: View = root.findViewById(R.id.help_1)
    @JvmField val help2: View = root.findViewById(R.id.help_2)
    @JvmField val help3: View = root.findViewById(R.id.help_3)
    /**
     * The items run from item2 to item5; this layout exposes no item1.
     */
    @JvmField val item2: View = root.findViewById(R.id.item2)
    @JvmField val item3: View = root.findViewById(R.id.item3)
    @JvmField val item4: View = root.findViewById(R.id.item4)
    @JvmField val item5: View = root.findViewById(R.id.item5)
    @JvmField val setting: View = root.findViewById(R.id.setting)
    /**
     * itemRating comes from R.id.item_rating.
     */
    @JvmField val itemRating: View = root.findViewById(R.id.item_rating)
    @JvmField val gxLl: View = root.findViewById(R.id.gx_ll)
    @JvmField val gjLl: View = root.findViewById(R.id.gj_ll)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class FragmentMeBindingImpl(component: DataBindingComponent?, root: View) : FragmentMeBinding(component, root) {
    init {
        // Tags the root so the binding can be found from its view.
        setRootTag(root)
    }
}
