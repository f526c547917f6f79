/*
 * Collects one home list row's views: avatar, shop name, description, entry type, address, a
 * rating block with a bar and text, a nested RecyclerView of products, and a divider. All are
 * found once from the root. No variables or expressions exist, so the adapter sets every value
 * itself.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_home_list (hand-written in place of the data-binding compiler's output). */
abstract class ItemHomeListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val avatar: ImageView = root.findViewById(R.id.avatar)
    @JvmField val mallName: TextView = root.findViewById(R.id.mall_name)
    /**
     * Several fields are renamed from their ids: szDesc is R.id.dsc, platformEntrance is
     * R.id.tv_type and scoreView is R.id.ratingll.
     */
    @JvmField val szDesc: TextView = root.findViewById(R.id.dsc)
    @JvmField val platformEntrance: TextView = root.findViewById(R.id.tv_type)
    @JvmField val address: TextView = root.findViewById(R.id.address)
    @JvmField val scoreView: View = root.findViewById(R.id.ratingll)
    /**
     * ratingBar is R.id.rating1 and scoreText is R.id.rating_text1.
     */
    @JvmField val ratingBar: RatingBar = root.findViewById(R.id.rating1)
    @JvmField val scoreText: TextView = root.findViewById(R.id.rating_text1)
    /**
     * productList is R.id.p_rv, a second list held inside the row; divider is R.id.line.
     */
    @JvmField val productList: RecyclerView = root.findViewById(R.id.p_rv)
    @JvmField val divider: View = root.findViewById(R.id.line)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ItemHomeListBindingImpl(component: DataBindingComponent?, root: View) : ItemHomeListBinding(component, root) {
    init {
        setRootTag(root)
    }
}
