package com.example.gdemo.home

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.example.gdemo.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    @Test
    fun signInWithTheMailedCodeStoresTokenAndUser() {
        // the app's screens reach utilcode on the main thread before any call; here the test does
        Utils.init(RuntimeEnvironment.getApplication())
        val server = TestServer.start()
        server.newUser("ann@mail.example", "secret1", null)
        val model = LoginViewModel()

        model.getAuthCode("ann@mail.example")
        TestServer.waitFor { model.emailLive.value != null }
        model.login("ann@mail.example", server.authCodes.getValue("ann@mail.example"), "secret1")
        TestServer.waitFor { model.loginLive.value != null }

        assertTrue(SPUtils.getInstance().getString("token") in server.tokens)
        assertEquals("ann@mail.example", UserManager.getInfo(true)?.emailAddress)
    }
}
