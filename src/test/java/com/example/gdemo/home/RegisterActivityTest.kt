/*
 * Walks a new account through registration and then sign-in on the real screens, backed by the
 * test server. A mismatched confirm password must be refused with the password_error toast before
 * the matching one goes through. After the terms are agreed, the register screen starts the main
 * screen as a fresh task, and the server holds the password that both fields agreed on. Signing in
 * again must skip the terms and finish the login screen.
 */
package com.example.gdemo.home

import android.content.Intent
import com.example.gdemo.toastText
import com.blankj.utilcode.util.Utils
import com.example.gdemo.MainActivity
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.startedBy
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @Test
    fun registerThenSignInWithTheNewAccount() {
        // The blankj utilities are given the application before any screen uses them.
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
        val email = "new@mail.example"
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        with(register.mBinding) {
            etAccount.setText(email)
            typeMailedCode(tvTime, email, etCode)
            etPsw.setText("secret1")
            etPsw2.setText("secret2")
            tap(next)
            assertEquals(register.getString(R.string.password_error), toastText())
            etPsw2.setText("secret1")
            tap(next)
        }
        agreeToTerms(email)
        val main = startedBy(register)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // With FLAG_ACTIVITY_CLEAR_TASK set, the register screen does not stay under the main
        // screen.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(TestServer.server.usersByEmail.getValue(email).password == "secret1")

        // the terms are agreed now: signing in goes straight to the main screen
        val login = signInOnScreen(email, "secret1")
        assertEquals(MainActivity::class.java.name, startedBy(login).component?.className)
        assertTrue(login.isFinishing)
    }
}
