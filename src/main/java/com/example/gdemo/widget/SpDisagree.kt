/*
 * Ties the disagree button of an AlertDialog to the caller's string callback; the dialog is
 * dismissed only after the callback returns.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SpDisagree(
    private val onCallDialog: (String) -> Unit,
    private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // This button reports "2". Its sibling handler reports "1".
        onCallDialog.invoke("2")
        dialog.dismiss()
    }
}
