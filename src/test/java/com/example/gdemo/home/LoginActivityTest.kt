package com.example.gdemo.home

import android.view.View
import com.example.gdemo.toastText
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.example.gdemo.MainActivity
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.startedBy
import com.example.gdemo.tap
import com.example.gdemo.widget.CountTimeView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AgreementJsBridge
import unnamed.UserManager
import java.util.concurrent.TimeUnit

/** The text of the latest toast; utilcode's ToastUtils shows it in its own view. */

/** Asks for the e-mailed code with [button] and types the code that the stand-in kept for [email]. */
fun typeMailedCode(button: CountTimeView, email: String, field: EditText) {
    tap(button)
    // the countdown starts once the code went out
    TestServer.waitFor { !button.isEnabled }
    field.setText(TestServer.server.authCodes.getValue(email))
}

/** Signs in on LoginActivity as a user does: e-mail, password, the e-mailed code, then "next". */
fun signInOnScreen(email: String, password: String): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    with(login.mBinding) {
        etAccount.setText(email)
        etPsw.setText(password)
        typeMailedCode(tvTime, email, etCode)
        tap(next)
    }
    return login
}

/** Agrees in the ecological-terms dialog that opens after sign-in: the page reports "agreed", then "next". */
fun agreeToTerms(email: String) {
    TestServer.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.webView) != null } }
    val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.webView) != null }
    val next = dialog.findViewById<TextView>(R.id.next)
    val page = shadowOf(dialog.findViewById<WebView>(R.id.webView)).getJavascriptInterface("agreement_js") as AgreementJsBridge
    assertEquals(email, page.getEmail())
    // during the 15 s countdown the page's answer is dropped
    page.agreeState(1)
    ShadowLooper.idleMainLooper()
    assertFalse(next.isEnabled)
    ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
    page.agreeState(1)
    ShadowLooper.idleMainLooper()
    tap(next)
}

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun init() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestServer.start()
    }

    @Test
    fun emptyEmailAndWrongPasswordShowTheError() {
        TestServer.server.newUser("wrong@mail.example", "secret1", null)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.mBinding.next)
        assertEquals(login.getString(R.string.email_hint), toastText())

        val again = signInOnScreen("wrong@mail.example", "secret2")
        TestServer.waitFor { toastText() == "Wrong password" }
        assertNull(shadowOf(again).peekNextStartedActivity())
    }

    @Test
    fun leadsToRegisterAndToFindPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.mBinding.registry)
        assertEquals(RegisterActivity::class.java.name, startedBy(login).component?.className)
        tap(login.mBinding.find)
        assertEquals(FindPswActivity::class.java.name, startedBy(login).component?.className)
    }

    @Test
    fun aLogoutCodeOpensLoginWithItsMessage() {
        TestServer.server.newUser("out@mail.example", "secret1", null)
        val login = signInOnScreen("out@mail.example", "secret1")
        agreeToTerms("out@mail.example")
        assertEquals(MainActivity::class.java.name, startedBy(login).component?.className)
        // the token is no longer valid (signed in elsewhere): the main screen's calls are answered 401
        TestServer.server.tokens.remove(SPUtils.getInstance().getString("token"))
        // main screens of earlier tests were never destroyed and still listen
        @Suppress("UNCHECKED_CAST")
        val listeners = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
            .get(EventBus.getDefault()) as Map<Any, Any>
        listeners.keys.toList().forEach { EventBus.getDefault().unregister(it) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val opened = startedBy(main)
        assertEquals(LoginActivity::class.java.name, opened.component?.className)
        assertEquals("Please sign in again", opened.getStringExtra("error"))
        assertTrue(main.isFinishing)
        assertTrue(UserManager.isUserNull())
        assertEquals("", SPUtils.getInstance().getString("token"))

        Robolectric.buildActivity(LoginActivity::class.java, opened).setup()
        assertEquals("Please sign in again", toastText())
    }
}
