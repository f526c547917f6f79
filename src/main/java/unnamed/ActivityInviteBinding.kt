/*
 * View references for the invite layout: a background image, an invite code label, a share URL
 * label, a QR code image, and the copy and save views. All are found by id when the binding is
 * constructed. No data is bound.
 */
package unnamed

import android.view.View
import com.example.gdemo.R
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_invite (hand-written in place of the data-binding compiler's output). */
abstract class ActivityInviteBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val bg: ImageView = root.findViewById(R.id.bg)
    @JvmField val inviteCode: TextView = root.findViewById(R.id.invite_code)
    /**
     * copy, copy2 and save are plain Views, so any view class in the layout fits them.
     */
    @JvmField val copy2: View = root.findViewById(R.id.copy2)
    @JvmField val shareUrl: TextView = root.findViewById(R.id.share_url)
    @JvmField val copy: View = root.findViewById(R.id.copy)
    /**
     * The field is named qrCode but is looked up by R.id.qrcode.
     */
    @JvmField val qrCode: ImageView = root.findViewById(R.id.qrcode)
    @JvmField val save: View = root.findViewById(R.id.save)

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
class ActivityInviteBindingImpl(component: DataBindingComponent?, root: View) : ActivityInviteBinding(component, root) {
    init {
        setRootTag(root)
    }
}
