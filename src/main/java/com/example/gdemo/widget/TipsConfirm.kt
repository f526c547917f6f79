/*
 * A dialog click handler that passes "1" to the caller's callback, then dismisses the AlertDialog
 * once the result is delivered.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TipsConfirm(
    private val onCallDialog: (String) -> Unit,
    private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        onCallDialog.invoke("1")
        dialog.dismiss()
    }
}
