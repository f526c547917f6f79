/*
 * A click handler that sends a shared count as text to the caller's callback, then closes the
 * bottom sheet.
 */
package com.example.gdemo.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

//确定
class SelectConfirm(
    private val onCallDialog: (String) -> Unit,
    private val num: Ref.IntRef,
    private val dialog: BottomSheetDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // The count is read at click time, so later changes count: element 3 sends "3".
        onCallDialog.invoke(num.element.toString())
        dialog.dismiss()
    }
}
