/*
 * Exposes the background image, the pool_sum_text label and the app's PlayView from the lottie
 * layout. All three are found by id at construction. No data is bound.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.widget.PlayView
import com.example.gdemo.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_lottie (hand-written in place of the data-binding compiler's output). */
abstract class ActivityLottieBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val bg: ImageView = root.findViewById(R.id.bg)
    @JvmField val poolSumText: TextView = root.findViewById(R.id.pool_sum_text)
    /**
     * PlayView is an app class, so the layout must declare it at R.id.play_view.
     */
    @JvmField val playView: PlayView = root.findViewById(R.id.play_view)

    /**
     * Returns false for every variable id.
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
class ActivityLottieBindingImpl(component: DataBindingComponent?, root: View) : ActivityLottieBinding(component, root) {
    init {
        setRootTag(root)
    }
}
