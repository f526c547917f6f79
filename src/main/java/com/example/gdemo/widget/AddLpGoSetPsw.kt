/*
 * Click handler that opens SetPayPswActivity from the given activity and leaves any open dialog as
 * it is.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.gdemo.me.SetPayPswActivity

class AddLpGoSetPsw(
    private val activity: Activity
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.startActivity(Intent(activity, SetPayPswActivity::class.java))
    }
}
