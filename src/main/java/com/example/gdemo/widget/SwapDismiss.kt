/*
 * A click handler that dismisses the given AlertDialog and does nothing else with the clicked
 * view.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//关闭
class SwapDismiss(
    private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
