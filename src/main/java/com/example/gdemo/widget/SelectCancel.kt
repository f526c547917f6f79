/*
 * A click handler that closes the given bottom sheet and sends nothing back, so the caller gets no
 * result.
 */
package com.example.gdemo.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//取消
class SelectCancel(
    private val dialog: BottomSheetDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
