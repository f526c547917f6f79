/*
 * Called with a loaded bitmap: it shows the bitmap in the image view, opens popView in a styled
 * AlertDialog, and wires the cancel button, the next button and a long press on the image.
 * Confirming by button or long press passes the image view to the callback before the dialog is
 * dismissed.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.example.gdemo.R
import unnamed.setThrottledClickListener

class ImgLoaded(
    private val img: ImageView,
    private val activity: Activity,
    private val popView: View,
    private val cancel: ImageView,
    private val next: TextView,
    private val onCallImgDialog: (View) -> Unit
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        img.setImageBitmap(bitmap)
        val dialog =
            AlertDialog.Builder(activity, R.style.Dialog).setView(popView).show()
        // The dialog's window exists once show() has run, so ShowDialog's layout params can be
        // applied to it here.
        val window: Window = dialog.window!!
        window.attributes =
            ShowDialog.getDialogParams(activity, dialog)
        // Cancel only closes the dialog and never calls the callback.
        cancel.setThrottledClickListener {
            dialog.dismiss()
        }
        next.setThrottledClickListener {
            onCallImgDialog.invoke(img)
            dialog.dismiss()
        }
        // A long press on the image acts like the confirm button
        img.setOnLongClickListener {
            onCallImgDialog.invoke(img)
            dialog.dismiss()
            // Returning true marks the long press as handled, so no normal click follows it.
            true
        }
    }
}
