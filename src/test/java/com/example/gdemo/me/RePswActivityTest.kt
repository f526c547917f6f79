/*
 * Checks password reset on RePswActivity against the test server. With the mailed code and
 * matching passwords, the screen closes, clears the stored token and opens login, and afterwards
 * only the new password signs in. Mismatched passwords are refused before any request. signsIn
 * drives the real LoginViewModel, first asking for a fresh code and then logging in, to tell
 * accepted passwords from refused ones.
 */
package com.example.gdemo.me

import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.toastText
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.LoginActivity
import com.example.gdemo.home.LoginViewModel
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RePswActivityTest {

    private val server = TestServer.start()

    /** Signs in through the app's login with a fresh mailed code; true when it got through. */
    private fun signsIn(email: String, password: String): Boolean {
        val model = LoginViewModel()
        model.getAuthCode(email)
        TestServer.waitFor { model.emailLive.value != null }
        // The toast count is taken before login because a failed login shows a new toast and sets
        // no loginLive value; that is how the wait below ends on failure.
        val toasts = ShadowToast.shownToastCount()
        model.login(email, server.authCodes.getValue(email), password)
        TestServer.waitFor { model.loginLive.value != null || ShadowToast.shownToastCount() > toasts }
        // Returns true only when loginLive got a value; a toast alone means the login was refused.
        return model.loginLive.value != null
    }

    @Test
    fun resetWithTheMailedCodeLetsOnlyTheNewPasswordSignIn() {
        val user = signInWithInfo("repsw@mail.example")
        val activity = Robolectric.buildActivity(RePswActivity::class.java).setup().get()
        val binding = activity.mBinding
        assertEquals(user.email, binding.email.text.toString())

        tap(binding.send)
        // the countdown starts once the code went out
        TestServer.waitFor { !binding.send.isEnabled }
        // Uses the code the server recorded for this email when send was tapped.
        binding.code.setText(server.authCodes[user.email])
        binding.psw.setText("newpass2")
        binding.psw2.setText("newpass2")
        tap(binding.next)
        TestServer.waitFor { activity.isFinishing }

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertFalse(signsIn(user.email, "secret1"))
        assertTrue(signsIn(user.email, "newpass2"))
    }

    @Test
    fun mismatchedPasswordsAreRefusedBeforeAnyCall() {
        val user = signInWithInfo("repsw2@mail.example")
        val activity = Robolectric.buildActivity(RePswActivity::class.java).setup().get()
        // A code is issued directly, with no tap on send, so the test can later show it was never
        // used.
        val code = server.sendCode(user.email)
        activity.mBinding.code.setText(code)
        activity.mBinding.psw.setText("newpass2")
        activity.mBinding.psw2.setText("newpass3")
        tap(activity.mBinding.next)

        TestServer.waitFor { toastText() == activity.getString(R.string.str_repsw_not_same) }
        // The code is still on record and the password is unchanged, so no reset request reached
        // the server.
        assertEquals(code, server.authCodes[user.email])
        assertEquals("secret1", user.password)
        assertFalse(activity.isFinishing)
    }
}
