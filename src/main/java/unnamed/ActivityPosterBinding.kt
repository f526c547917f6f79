/*
 * Binds the activity_poster layout: its banner and save view are looked up once at construction
 * and exposed as fields. The overridden hooks accept no variables and run no bindings.
 */
package unnamed

import android.view.View
import com.example.gdemo.R
import com.example.gdemo.bean.Banner as BannerBean
import com.youth.banner.Banner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_poster (hand-written in place of the data-binding compiler's output). */
abstract class ActivityPosterBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Generic arguments are erased at runtime, so the cast only checks that R.id.banner is a
     * Banner; the item and adapter types are not checked here.
     */
    @JvmField val banner: Banner<BannerBean, BannerAdapter<BannerBean>> = root.findViewById(R.id.banner)
    @JvmField val save: View = root.findViewById(R.id.save)

    /**
     * The 0 passed to the ViewDataBinding constructor is the number of observed local fields,
     * which fits onFieldChange always returning false.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityPosterBindingImpl(component: DataBindingComponent?, root: View) : ActivityPosterBinding(component, root) {
    init {
        setRootTag(root)
    }
}
