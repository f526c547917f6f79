/*
 * Click handler that dismisses the given bottom sheet dialog and does nothing else.
 */
package com.example.gdemo.widget

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class RecentlyDismiss(
    private val dialog: BottomSheetDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
