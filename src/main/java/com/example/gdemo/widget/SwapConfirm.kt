/*
 * Confirms a swap from a dialog in one of two modes, password or fingerprint, chosen by isPsw.
 * isPsw and isSlip are shared Ref holders read at tap time, so values that the dialog's other
 * views set after this handler is built are seen.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

//校验滑动后回调密码或指纹
class SwapConfirm(
    private val isPsw: Ref.BooleanRef,
    private val etPsw: EditText,
    private val isSlip: Ref.BooleanRef,
    private val onCallDialog: (String) -> Unit,
    private val dialog: AlertDialog,
    private val activity: Activity
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // Both modes require isSlip to be true first. Password mode reports the typed text and
        // silently ignores empty input. Fingerprint mode reports the literal "finger".
        if (isPsw.element) {
            if (etPsw.text.isNotEmpty()) {
                if (isSlip.element) {
                    onCallDialog.invoke(etPsw.text.toString())
                    dialog.dismiss()
                } else {
                    // Until the slide is done, the dialog stays open and the typed password stays
                    // in the field.
                    ToastUtils.showLong(activity.getString(R.string.please_slide))
                }
            }
        } else {
            if (isSlip.element) {
                onCallDialog.invoke("finger")
                // The dialog is dismissed only after the result is reported, so it closes only
                // once the slide is done.
                dialog.dismiss()
            } else {
                ToastUtils.showLong(activity.getString(R.string.please_slide))
            }
        }
    }
}
