/*
 * A dialog click handler that opens FingerSecureActivity through ActivityUtils and then dismisses
 * the AlertDialog.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.example.gdemo.me.FingerSecureActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//打开指纹设置
class SwapGoSetFinger(
    private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        ActivityUtils.startActivity(FingerSecureActivity::class.java)
        // Dismissal follows the launch request, so the dialog is already closed when the user
        // returns.
        dialog.dismiss()
    }
}
