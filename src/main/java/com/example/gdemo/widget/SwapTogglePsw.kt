/*
 * A click handler that flips a shared flag and switches between password and fingerprint mode by
 * showing or hiding two views and relabelling a text.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.gdemo.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

//切换按钮
class SwapTogglePsw(
    private val isPsw: Ref.BooleanRef,
    private val pswll: LinearLayout,
    private val fPsw: TextView,
    private val tvFinger: TextView,
    private val activity: Activity
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // The flag is a shared Ref, so the caller sees the new mode: starting false, one click
        // gives true and shows the password views.
        isPsw.element = !isPsw.element
        if (isPsw.element) {
            pswll.visibility = View.VISIBLE
            fPsw.visibility = View.VISIBLE
            tvFinger.text = activity.getString(R.string.pay_psw)
        } else {
            // GONE also frees their layout space.
            pswll.visibility = View.GONE
            fPsw.visibility = View.GONE
            tvFinger.text = activity.getString(R.string.finger_print)

        }
    }
}
