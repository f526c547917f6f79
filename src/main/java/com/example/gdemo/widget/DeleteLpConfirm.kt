/*
 * Click handler for a password dialog's confirm button: if the field holds text, it passes that
 * text to the callback and closes the dialog.
 */
package com.example.gdemo.widget

import android.app.AlertDialog
import android.view.View
import android.widget.EditText

class DeleteLpConfirm(
    private val etPsw: EditText,
    private val onCallDialog: (String) -> Unit,
    private val dialog: AlertDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        // An empty field does nothing and leaves the dialog open.
        if (etPsw.text.isNotEmpty()) {
            onCallDialog.invoke(etPsw.text.toString())
            dialog.dismiss()
        }
    }
}
