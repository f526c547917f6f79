/*
 * A click handler that only dismisses the given AlertDialog; the clicked view is not used.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//取消
class RiskTipsCancel(
    private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
