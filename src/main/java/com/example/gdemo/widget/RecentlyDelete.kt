/*
 * A click handler for a bottom sheet that passes "-1" to the caller's callback and only then
 * dismisses the sheet.
 */
package com.example.gdemo.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//关闭
class RecentlyDelete(
    private val onCallDialog: (String) -> Unit,
    private val dialog: BottomSheetDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        onCallDialog.invoke("-1")
        dialog.dismiss()
    }
}
