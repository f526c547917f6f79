/*
 * Exposes fifteen views of activity_setting as fields: version texts, a language view, cache size
 * and clear views, three rule views with their titles, two article views and two next views. Each
 * is found by id once, after the base constructor runs. The empty binding hooks leave every update
 * to external code.
 */
package unnamed

import android.view.View
import com.example.gdemo.R
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_setting (hand-written in place of the data-binding compiler's output). */
abstract class ActivitySettingBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Several field names differ from their ids: versionName is R.id.version, setLanguage is
     * R.id.language and clearCache is R.id.clear.
     */
    @JvmField val versionName: TextView = root.findViewById(R.id.version)
    @JvmField val versionInfo: TextView = root.findViewById(R.id.version_info)
    @JvmField val setLanguage: View = root.findViewById(R.id.language)
    @JvmField val cacheSize: TextView = root.findViewById(R.id.cache_size)
    @JvmField val clearCache: View = root.findViewById(R.id.clear)
    /**
     * rule1 and ruleTitle1 map to rules and tv_rules, while the second and third pairs add the
     * suffixes 2 and 3 to those ids.
     */
    @JvmField val rule1: View = root.findViewById(R.id.rules)
    @JvmField val ruleTitle1: TextView = root.findViewById(R.id.tv_rules)
    @JvmField val rule2: View = root.findViewById(R.id.rules2)
    @JvmField val ruleTitle2: TextView = root.findViewById(R.id.tv_rules2)
    @JvmField val rule3: View = root.findViewById(R.id.rules3)
    @JvmField val ruleTitle3: TextView = root.findViewById(R.id.tv_rules3)
    @JvmField val article1: View = root.findViewById(R.id.article1)
    @JvmField val article2: View = root.findViewById(R.id.article2)
    @JvmField val next: View = root.findViewById(R.id.next)
    @JvmField val next2: View = root.findViewById(R.id.next2)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivitySettingBindingImpl(component: DataBindingComponent?, root: View) : ActivitySettingBinding(component, root) {
    init {
        setRootTag(root)
    }
}
