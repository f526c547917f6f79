/*
 * A click handler that starts SetPayPswActivity from the given activity; it holds no dialog, so
 * nothing is dismissed here.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.gdemo.me.SetPayPswActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//打开交易密码
class SwapGoSetPsw(
    private val activity: Activity
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.startActivity(Intent(activity, SetPayPswActivity::class.java))
    }
}
