/*
 * Exposes the title bar, a WebView and an action label from the notice layout. Each is found once
 * by id in the constructor. Nothing is bound from data.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.widget.GNSTitle
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_notice (hand-written in place of the data-binding compiler's output). */
abstract class ActivityNoticeBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleBar: GNSTitle = root.findViewById(R.id.title_bar)
    /**
     * The field is named webView but is looked up by R.id.web.
     */
    @JvmField val webView: WebView = root.findViewById(R.id.web)
    /**
     * The field is named actionButton but is looked up by R.id.next.
     */
    @JvmField val actionButton: TextView = root.findViewById(R.id.next)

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
class ActivityNoticeBindingImpl(component: DataBindingComponent?, root: View) : ActivityNoticeBinding(component, root) {
    init {
        setRootTag(root)
    }
}
