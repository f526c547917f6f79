/*
 * Sets the trade password twice on SetPayPswActivity with mailed codes. It checks, through
 * FingerSecureViewModel's checkTradePwd, that only the latest password is accepted. The first set
 * must end with the create toast and the second with the modify toast. The reloaded user info must
 * then report a trade password as set.
 */
package com.example.gdemo.me

import com.example.gdemo.R
import com.example.gdemo.toastText
import com.example.gdemo.TestServer
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class SetPayPswActivityTest {

    private val server = TestServer.start()

    /** Asks /userAssets/checkTradePwd through the app's view model; true when it was accepted. */
    private fun accepted(tradePwd: String): Boolean {
        val model = FingerSecureViewModel()
        var answered = false
        // Any value posted to checkLive counts as accepted. A refusal shows a toast instead, which
        // is why the wait also watches the toast count.
        model.checkLive.observeForever { answered = true }
        val toasts = ShadowToast.shownToastCount()
        model.checkTradePwd(tradePwd)
        TestServer.waitFor { answered || ShadowToast.shownToastCount() > toasts }
        return answered
    }

    /** Sets [password] on the screen with the mailed code; it closes with the toast [done]. */
    private fun setHere(email: String, password: String, done: Int) {
        val activity = Robolectric.buildActivity(SetPayPswActivity::class.java).setup().get()
        val binding = activity.mBinding
        assertEquals(email, binding.email.text.toString())
        tap(binding.send)
        // Waits until the server holds a code for this email, which the send tap triggers
        // asynchronously.
        TestServer.waitFor { server.authCodes.containsKey(email) }
        binding.code.setText(server.authCodes[email])
        binding.password.setText(password)
        binding.confirmPassword.setText(password)
        tap(binding.next)
        TestServer.waitFor { activity.isFinishing }
        assertEquals(activity.getString(done), toastText())
    }

    @Test
    fun aPasswordSetHereIsTheOneTheCheckAccepts() {
        val user = signInWithInfo("paypsw@mail.example")
        // Nothing is set yet, so the first setHere expects create_succ rather than modify_succ.
        assertFalse(UserManager.getInfo()!!.isSetTradePassword)

        setHere(user.email, "135790", R.string.create_succ)
        assertTrue(accepted("135790"))
        setHere(user.email, "246802", R.string.modify_succ)
        assertTrue(accepted("246802"))
        assertFalse(accepted("135790"))
        // The refusal toast carries the server's error text.
        assertEquals("Wrong trade password", toastText())
        assertTrue(UserManager.getInfo(true)!!.isSetTradePassword)
    }
}
