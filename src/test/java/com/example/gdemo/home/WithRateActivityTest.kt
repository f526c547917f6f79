/*
 * Tests the rate setting screen. It covers the default choice with its automatic rate, and
 * switching to the second choice with a fixed price confirmed by a mailed code and the trade
 * password. It then checks that the second choice shows again on reopening. Each open waits until
 * the price field has text, which means the stored setting is shown. A last test checks that a
 * bare "." in the rate field is left alone.
 */
package com.example.gdemo.home

import android.view.View
import com.example.gdemo.toastText
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WithRateActivityTest {

    private val server = TestServer.start()

    /** The screen with the user's setting shown; the clock is past the tap throttle first, as the setting is shown by a tap. */
    private fun open(): WithRateActivity {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val activity = Robolectric.buildActivity(WithRateActivity::class.java).setup().get()
        TestServer.waitFor { activity.mBinding.etPrice.text.isNotEmpty() }
        return activity
    }

    @Test
    fun aChangedRateSettingIsShownOnReopening() {
        val user = signInToPay("rate@mail.example")
        val first = open()
        assertEquals(View.VISIBLE, first.mBinding.tvSelectDesc.visibility)
        assertEquals(View.VISIBLE, first.mBinding.layoutSelect.visibility)
        assertEquals("0.95", first.mBinding.etRateAuto.text.toString())
        assertEquals("2.3750", first.mBinding.tvResult.text.toString())

        tap(first.mBinding.select2)
        first.mBinding.etPrice.setText("3.2")
        tap(first.mBinding.send)
        // Tapping send mails a code, so the test waits for it to reach the server before typing
        // it.
        TestServer.waitFor { server.authCodes.containsKey(user.email) }
        first.mBinding.etCode.setText(server.authCodes[user.email])
        first.mBinding.etPayPsw.setText(TRADE_PASSWORD)
        tap(first.mBinding.next)
        // A successful confirmation finishes the screen, and the toast is checked once it has.
        TestServer.waitFor { first.isFinishing }
        assertEquals(first.getString(R.string.exchange_success), toastText())

        val reopened = open()
        assertEquals(View.VISIBLE, reopened.mBinding.tvSelect2Desc.visibility)
        assertEquals(View.GONE, reopened.mBinding.tvSelectDesc.visibility)
        assertEquals(View.VISIBLE, reopened.mBinding.layoutSelect2.visibility)
        // The price typed, 3.2, comes back from the server as the stored setting.
        assertEquals("3.2", reopened.mBinding.etPrice.text.toString())
    }

    @Test
    fun aLoneDotAsTheRateCountsAsNone() {
        signInToPay("rate-dot@mail.example")
        val rate = open().mBinding.etRateAuto
        // a typed dot becomes "0.": its zero deleted
        rate.setText("0.")
        rate.text.delete(0, 1)
        // The test passes only if the field's watcher neither rewrote "." nor threw on it.
        assertEquals(".", rate.text.toString())
    }
}
