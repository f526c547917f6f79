/*
 * Click handler that closes the given alert dialog and runs no callback.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View

class DeleteLpDismiss(
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
