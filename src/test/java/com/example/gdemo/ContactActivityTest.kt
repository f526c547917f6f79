/*
 * Robolectric tests of ContactActivity. Tapping the email view must put its text on the clipboard.
 * For both showLoading and showLoading2, showing the loading dialog twice with different tips and
 * then hiding it once must leave none of the test's dialogs showing.
 */
package com.example.gdemo

import android.content.ClipboardManager
import android.content.Context
import com.example.gdemo.me.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    @Test
    fun tappingTheEmailCopiesIt() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val email = activity.findViewById<android.widget.TextView>(R.id.email)
        // the throttled listener lets a tap through only 1.2 s after the clock's start
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        email.performClick()
        // Idling runs the work the click posted before the clipboard is read.
        ShadowLooper.idleMainLooper()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(email.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aLoadingShownAgainWithAnotherTipReplacesTheShownOne() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        // Counting the dialogs shown so far lets the check look only at those this test opened.
        val before = ShadowDialog.getShownDialogs().size
        activity.showLoading("a")
        activity.showLoading("b")
        activity.hideLoading()
        activity.showLoading2("a")
        activity.showLoading2("b")
        activity.hideLoading2()
        ShadowLooper.idleMainLooper()
        // If the second show opened a new dialog without closing the first, the single hide would
        // leave one showing, and this fails.
        assertTrue(ShadowDialog.getShownDialogs().drop(before).none { it.isShowing })
    }
}
