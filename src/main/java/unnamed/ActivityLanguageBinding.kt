/*
 * Holds three language rows (cn, en and cn_tw) and one ImageView marker for each, all found by id
 * when the binding is built. The binding hooks are empty.
 */
package unnamed

import android.view.View
import com.example.gdemo.R
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_language (hand-written in place of the data-binding compiler's output). */
abstract class ActivityLanguageBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The rows are typed as plain View, so any view class at these ids is accepted.
     */
    @JvmField val cn: View = root.findViewById(R.id.cn)
    @JvmField val en: View = root.findViewById(R.id.en)
    @JvmField val cnTw: View = root.findViewById(R.id.cn_tw)
    /**
     * The marker fields are found by the _select ids: cn_select, en_select and tw_select.
     */
    @JvmField val imgCn: ImageView = root.findViewById(R.id.cn_select)
    @JvmField val imgEn: ImageView = root.findViewById(R.id.en_select)
    @JvmField val imgTw: ImageView = root.findViewById(R.id.tw_select)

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
class ActivityLanguageBindingImpl(component: DataBindingComponent?, root: View) : ActivityLanguageBinding(component, root) {
    init {
        setRootTag(root)
    }
}
