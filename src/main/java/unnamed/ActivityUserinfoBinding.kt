/*
 * Binds activity_userinfo: an avatar image, texts for nickname, email and id, and five views typed
 * only as View are found once at construction. The empty overrides mean the binding never sets the
 * avatar or texts itself.
 */
package unnamed

import android.view.View
import com.example.gdemo.R
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_userinfo (hand-written in place of the data-binding compiler's output). */
abstract class ActivityUserinfoBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val avatar: ImageView = root.findViewById(R.id.avatar)
    /**
     * Uses R.id.nametv; the separate name field below points at R.id.name, a different view.
     */
    @JvmField val nickname: TextView = root.findViewById(R.id.nametv)
    @JvmField val email: TextView = root.findViewById(R.id.email)
    @JvmField val userId: TextView = root.findViewById(R.id.tv_id)
    @JvmField val ud: View = root.findViewById(R.id.ud)
    @JvmField val psw: View = root.findViewById(R.id.psw)
    @JvmField val name: View = root.findViewById(R.id.name)
    @JvmField val payPsw: View = root.findViewById(R.id.pay_psw)
    /**
     * Found by R.id.set_avatar and distinct from the avatar ImageView above.
     */
    @JvmField val setAvatar: View = root.findViewById(R.id.set_avatar)

    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityUserinfoBindingImpl(component: DataBindingComponent?, root: View) : ActivityUserinfoBinding(component, root) {
    init {
        setRootTag(root)
    }
}
