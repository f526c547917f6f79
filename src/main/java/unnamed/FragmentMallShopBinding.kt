/*
 * Exposes the views of the fragment_mall_shop layout: the poster banner and its line indicator, a
 * search row, the tab bar, a filter row, three sort options and the ViewPager of pages. Each is
 * found once by id in the constructor. The layout has no variables, so the binding overrides do
 * nothing. The Impl subclass tags the root.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.gdemo.widget.ViewPagerIndicator
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_mall_shop (hand-written in place of the data-binding compiler's output). */
abstract class FragmentMallShopBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The banner is typed with the poster item type and BannerImageAdapter, so only that adapter
     * can be set on it.
     */
    @JvmField val banner: Banner<com.example.gdemo.bean.Banner, com.example.gdemo.fragment.BannerImageAdapter> = root.findViewById(R.id.banner)
    /**
     * The indicator comes from R.id.indicator_line.
     */
    @JvmField val indicator: ViewPagerIndicator = root.findViewById(R.id.indicator_line)
    @JvmField val searchLl: View = root.findViewById(R.id.search_ll)
    /**
     * The tab bar and viewPager are separate fields; nothing here links them to each other.
     */
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    /**
     * filter is the clickable container and tvFilter its label; tvAll is a separate text.
     */
    @JvmField val filter: View = root.findViewById(R.id.filter)
    @JvmField val tvFilter: TextView = root.findViewById(R.id.tv_filter)
    @JvmField val tvAll: TextView = root.findViewById(R.id.tv_all)
    /**
     * Each sort option has the same three parts: a container view (giveLl, priceLl, quanLl), its
     * label and its icon. The options are listed in that order.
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
     * Construction fails on the non-null check if any of these ids is missing from the inflated
     * layout.
     */
    @JvmField val viewPager: ViewPager = root.findViewById(R.id.viewPager)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class FragmentMallShopBindingImpl(component: DataBindingComponent?, root: View) : FragmentMallShopBinding(component, root) {
    init {
        // Tags the root with this binding.
        setRootTag(root)
    }
}
