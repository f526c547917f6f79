package com.example.gdemo.home

import com.blankj.utilcode.util.Utils
import com.example.gdemo.toastText
import com.example.gdemo.MainActivity
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.startedBy
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FindPswActivityTest {

    @Test
    fun onlyTheNewPasswordSignsIn() {
        // utilcode needs the application before its toasts and preferences are used.
        Utils.init(RuntimeEnvironment.getApplication())
        val email = "reset@mail.example"
        TestServer.start().newUser(email, "old-secret", null)
        val find = Robolectric.buildActivity(FindPswActivity::class.java).setup().get()
        with(find.mBinding) {
            etAccount.setText(email)
            typeMailedCode(tvTime, email, etCode)
            etPsw.setText("new-secret")
            // next stays disabled while the confirmation field is empty.
            assertFalse(next.isEnabled)
            etPsw2.setText("new-secret")
            tap(next)
        }
        TestServer.waitFor { find.isFinishing }
        assertEquals(find.getString(R.string.password_reset_success), toastText())

        signInOnScreen(email, "old-secret")
        TestServer.waitFor { toastText() == "Wrong password" }
        val login = signInOnScreen(email, "new-secret")
        agreeToTerms(email)
        assertEquals(MainActivity::class.java.name, startedBy(login).component?.className)
    }
}
