/*
 * Tests the GNS to GJ swap screen against the test server's swap routes. askToSwap opens the
 * screen, waits for the rate, a 100 GNS balance and the fee rate, then types an amount and taps
 * next. It returns the confirm dialog that latestDialog waited for. The tests pay by trade
 * password or fingerprint and check balances, the swap and GJ histories, the wallet entries and
 * the exact minimum output sent with a swap. They also check that the tips dialog's animation
 * stops on close and how a bare "." in the amount is handled. Frames are paused before each test
 * so an endless animation cannot move the clock on.
 */
package com.example.gdemo.me

import android.app.AlertDialog
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.GjHistoryActivity
import com.example.gdemo.home.SwapHistoryActivity
import com.example.gdemo.home.TRADE_PASSWORD
import com.example.gdemo.home.signInToPay
import com.example.gdemo.tap
import com.example.gdemo.toastText
import com.example.gdemo.wallet.gnsWalletAmounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowLooper
import stub.SwapRoutes
import java.util.concurrent.TimeUnit
import java.math.BigDecimal

/** The latest dialog, once it shows. */
fun latestDialog(): AlertDialog {
    // Waits until the latest alert dialog exists and is showing, so the one returned is that shown
    // dialog.
    TestServer.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    return ShadowAlertDialog.getLatestAlertDialog()
}

@RunWith(RobolectricTestRunner::class)
class GExchangeActivityTest {
    private val server = TestServer.start()

    // The tips dialog after a swap animates forever: frames must not move the clock on by themselves.
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    /** Types [amount] on the swap screen and taps next: the confirm dialog. */
    private fun askToSwap(amount: String): Pair<GExchangeActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(GExchangeActivity::class.java).setup().get()
        // the fee rate and slippage too: the dialog's fee and the swap's minimum rest on them
        TestServer.waitFor {
            activity.mBinding.tvRate.text.isNotEmpty() && activity.mBinding.tvGnsAmount.text == "100" && activity.mViewModel.feeLive.value != null
        }
        activity.mBinding.etNum.setText(amount)
        tap(activity.mBinding.next)
        return activity to latestDialog()
    }

    @Test
    fun swapWithTheTradePasswordMovesGnsToGjByTheQuoteAndIsListed() {
        val user = signInToPay("swap-gj@mail.example")
        val (activity, dialog) = askToSwap("10")
        // The dialog quotes the GJ to receive with a leading "≈", and the bare number is later
        // matched against balances and histories.
        val quoted = dialog.findViewById<TextView>(R.id.desc3).text.removePrefix("≈").toString()
        // the fee row: 0.3 % of the 10 GNS paid in, with its unit
        val fee = dialog.findViewById<TextView>(R.id.desc1)
        assertEquals("0.0300GNS", fee.text.toString())
        // Both views share a parent, so the fee sits in the same row as its label.
        assertSame(dialog.findViewById<View>(R.id.desc1t1).parent, fee.parent)
        dialog.findViewById<EditText>(R.id.inputPsw).setText(TRADE_PASSWORD)
        tap(dialog.findViewById(R.id.next))
        TestServer.waitFor { server.records(user, "gjOrder").isNotEmpty() }
        assertEquals(BigDecimal("90"), server.amount(user, "gnsAmount"))
        // GNS drops to 100 − 10 = 90, and GJ grows from 20 by exactly the quote.
        assertEquals(BigDecimal("20") + BigDecimal(quoted), server.amount(user, "gjAmount"))

        tap(activity.mBinding.titleBar.findViewById(R.id.right_image))
        // The GJ history is built from the intent the right title icon started, while the swap
        // history is opened directly.
        val gjHistory = Robolectric.buildActivity(GjHistoryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        TestServer.waitFor { gjHistory.adapter.data.isNotEmpty() }
        assertEquals(quoted, gjHistory.adapter.data.single().gjAmount)
        val swapHistory = Robolectric.buildActivity(SwapHistoryActivity::class.java).setup().get()
        TestServer.waitFor { swapHistory.mAdapter.data.isNotEmpty() }
        assertEquals("10" to quoted, swapHistory.mAdapter.data.single().let { it.amount0 to it.amount1 })

        val wallet = gnsWalletAmounts()
        // The entries under "" and "3" both hold the one −10 movement.
        assertEquals(listOf("-10"), wallet[""])
        assertEquals(listOf("-10"), wallet["3"])
    }

    @Test
    fun aSwapAsksForItsExactMinimumAndTheScreenTakesALoneDot() {
        // After sign-in, the pool's reserves are set to 100000 GNS and 50000 GJ, a price of 0.5 GJ
        // per GNS. The state lambda fails the test if no pool exists.
        val user = signInToPay("swap-min@mail.example")
        (server.state<SwapRoutes.Pool>("swapPool") { error("no pool") }).reserves.putAll(mapOf("gns" to BigDecimal("100000"), "gj" to BigDecimal("50000")))
        val (activity, dialog) = askToSwap("100")
        dialog.findViewById<EditText>(R.id.inputPsw).setText(TRADE_PASSWORD)
        tap(dialog.findViewById(R.id.next))
        TestServer.waitFor { server.records(user, "swapOrder").isNotEmpty() }
        // 0.5 GJ a GNS, less the 0.3 % fee, for 100 GNS, less the 1 % slippage: 49.3515 exactly
        assertEquals("49.3515", server.records(user, "swapOrder")[0].get("amountOutMin").asString)

        // the tips' bobbing picture stops with the closed dialog
        val tips = latestDialog()
        val picture = tips.findViewById<View>(R.id.animIV)
        tap(tips.findViewById(R.id.close_iv))
        // This is the picture's position at the moment of closing; twenty frames of 16 ms later it
        // must not have moved.
        val stoppedAt = picture.translationY
        // frame by frame: a jump of the clock makes a single frame
        repeat(20) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        assertEquals(stoppedAt, picture.translationY)

        // "0." less its 0
        activity.mBinding.etNum.setText("0.")
        activity.mBinding.etNum.text.delete(0, 1)
        // For a bare ".", the received amount shows "0".
        assertEquals("0", activity.mBinding.tvGetNum.text.toString())
    }

    @Test
    fun aWrongTradePasswordIsRefused() {
        val user = signInToPay("swap-wrong@mail.example")
        val (_, dialog) = askToSwap("10")
        // 111111 is not the trade password the user set.
        dialog.findViewById<EditText>(R.id.inputPsw).setText("111111")
        tap(dialog.findViewById(R.id.next))
        TestServer.waitFor { toastText() == "Wrong trade password" }
        assertEquals(BigDecimal("100"), server.amount(user, "gnsAmount"))
        assertTrue(server.records(user, "swapOrder").isEmpty())
    }

    @Test
    fun aFingerprintPaysWithoutThePassword() {
        val user = signInToPay("swap-finger@mail.example")
        // With both flags stored, next asks for the fingerprint instead of the password.
        SPUtils.getInstance().put("isFinger" + user.id, true)
        SPUtils.getInstance().put("isGQ" + user.id, true)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        // One enrolled finger on detected hardware, as the fingerprint prompt needs.
        fingerprints.setDefaultFingerprints(1)
        val (_, dialog) = askToSwap("10")
        tap(dialog.findViewById(R.id.next))
        fingerprints.authenticationSucceeds()
        TestServer.waitFor { server.records(user, "swapOrder").isNotEmpty() }
        assertEquals(BigDecimal("90"), server.amount(user, "gnsAmount"))
    }
}
