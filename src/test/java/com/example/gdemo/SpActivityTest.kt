/*
 * Robolectric tests of SpActivity, the splash screen. On a first run it shows a dialog. Declining
 * finishes without starting anything and leaves the servers flag unset. Agreeing stores the flag
 * and opens LoginActivity. A later launch with a stored token skips the dialog and opens
 * MainActivity. The helpers wait for started intents and answer the dialog.
 */
package com.example.gdemo

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.example.gdemo.home.LoginActivity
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

/** The next intent that [activity] starts, waiting for it (the splash waits 2 s, calls take a while). */
fun startedBy(activity: Activity): Intent {
    // peek leaves the intent in the queue, so nextStartedActivity can then take it.
    TestServer.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity
}

/** Answers the first-run dialog with its "next" (agree) or "close" button. */
fun answerFirstRunDialog(agree: Boolean) =
    tap(ShadowDialog.getLatestDialog().findViewById<TextView>(if (agree) R.id.next else R.id.close))

@RunWith(RobolectricTestRunner::class)
class SpActivityTest {

    @Before
    fun firstRun() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Removing servers and token makes each test start as a first run with nobody signed in.
        SPUtils.getInstance().remove("servers")
        SPUtils.getInstance().remove("token")
    }

    @Test
    fun declineFinishes() {
        val splash = Robolectric.buildActivity(SpActivity::class.java).setup().get()
        answerFirstRunDialog(agree = false)
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("servers", false))
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun acceptOpensLoginThenLaterLaunchesSkipTheDialog() {
        val splash = Robolectric.buildActivity(SpActivity::class.java).setup().get()
        answerFirstRunDialog(agree = true)
        assertEquals(LoginActivity::class.java.name, startedBy(splash).component?.className)
        // The splash may finish only after it has started login, so the test waits for it.
        TestServer.waitFor { splash.isFinishing }
        assertTrue(SPUtils.getInstance().getBoolean("servers"))

        // signed in: no dialog this time, straight to the main screen
        SPUtils.getInstance().put("token", "t")
        // Dialogs are counted before the second launch; an equal count afterwards shows that no
        // dialog opened.
        val dialogs = ShadowDialog.getShownDialogs().size
        val next = Robolectric.buildActivity(SpActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, startedBy(next).component?.className)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // The token is removed again, so the store ends as firstRun left it.
        SPUtils.getInstance().remove("token")
    }
}
