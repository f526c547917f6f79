package com.example.gdemo.me

import android.widget.TextView
import com.example.gdemo.toastText
import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.User
import unnamed.UserManager

/** A signed-in user whose info is stored as the app stores it after /user/info. */
fun signInWithInfo(email: String): User {
    val user = signIn(email)
    val model = SetPayPswViewModel()
    model.getUserInfo()
    TestServer.waitFor { model.pswLive.value != null }
    UserManager.getInfo(true)
    return user
}

/** The text of the latest toast; ToastUtils shows it in a view of its own. */

@RunWith(RobolectricTestRunner::class)
class SecureActivityTest {

    @Test
    fun eachRowOpensItsScreen() {
        signIn()
        val activity = Robolectric.buildActivity(SecureActivity::class.java).setup().get()
        val rows = listOf(
            activity.mBinding.psw to RePswActivity::class.java,
            activity.mBinding.payPsw to SetPayPswActivity::class.java,
            activity.mBinding.finger to FingerSecureActivity::class.java
        )
        for ((row, screen) in rows) {
            tap(row)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
