/*
 * Binding for the mall_shop layout. It holds a search bar, a history block with two RecyclerViews,
 * and a result block. The result block has an "all" label, three groups (give, price and quan),
 * each made of a container, a label and an icon, and the shop list. Every view is found by id when
 * the binding is constructed. The binding hooks are empty, so the screen updates all of them
 * itself.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_mall_shop (hand-written in place of the data-binding compiler's output). */
abstract class ActivityMallShopBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val back: View = root.findViewById(R.id.back)
    @JvmField val etSearch: EditText = root.findViewById(R.id.et_search)
    @JvmField val search: TextView = root.findViewById(R.id.search)
    @JvmField val llHistory: View = root.findViewById(R.id.ll_history)
    @JvmField val clear: View = root.findViewById(R.id.clear)
    /**
     * rvNearbySearch is found by R.id.h_rv and rvHotSearch by R.id.hot_rv.
     */
    @JvmField val rvNearbySearch: RecyclerView = root.findViewById(R.id.h_rv)
    @JvmField val rvHotSearch: RecyclerView = root.findViewById(R.id.hot_rv)
    @JvmField val llResult: View = root.findViewById(R.id.ll_result)
    @JvmField val tvAll: TextView = root.findViewById(R.id.tv_all)
    /**
     * Each group has the same three parts: a container View, a TextView and an ImageView.
     */
    @JvmField val giveLl: View = root.findViewById(R.id.give_ll)
    @JvmField val tvGive: TextView = root.findViewById(R.id.tv_give)
    @JvmField val ivGive: ImageView = root.findViewById(R.id.iv_give)
    @JvmField val priceLl: View = root.findViewById(R.id.price_ll)
    @JvmField val tvPrice: TextView = root.findViewById(R.id.tv_price)
    @JvmField val ivPrice: ImageView = root.findViewById(R.id.iv_price)
    @JvmField val quanLl: View = root.findViewById(R.id.quan_ll)
    @JvmField val tvQuan: TextView = root.findViewById(R.id.tv_quan)
    @JvmField val ivQuan: ImageView = root.findViewById(R.id.iv_quan)
    /**
     * The shop list uses R.id.rv.
     */
    @JvmField val rvShop: RecyclerView = root.findViewById(R.id.rv)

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
class ActivityMallShopBindingImpl(component: DataBindingComponent?, root: View) : ActivityMallShopBinding(component, root) {
    init {
        setRootTag(root)
    }
}
