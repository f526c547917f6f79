/*
 * Ties a confirm button to an AlertDialog and to the caller's string callback, which runs before
 * the dialog closes.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//确定
class RiskTipsConfirm(
    private val onCallDialog: (String) -> Unit,
    private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // Confirm reports "1" before dismissing. Cancel reports nothing.
        onCallDialog.invoke("1")
        dialog.dismiss()
    }
}
