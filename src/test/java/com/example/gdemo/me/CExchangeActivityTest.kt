/*
 * Tests the GJ exchange screen for platform P2. A checked recipient gets the exchange, which then
 * appears in the withdrawal history, while an unknown recipient is refused before any confirm
 * dialog opens. The exchange helper signs in a payer and stores the "isOpen" flag for that user.
 * It then opens the screen with the id extra "P2", waits for the rate and the available amount,
 * fills the fields and taps next. Each user starts with 20 GJ.
 */
package com.example.gdemo.me

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.TRADE_PASSWORD
import com.example.gdemo.home.WithdrawalHistoryActivity
import com.example.gdemo.home.WithdrawalHistoryAdapter
import com.example.gdemo.home.confirmInDialog
import com.example.gdemo.home.signInToPay
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CExchangeActivityTest {
    private val server = TestServer.start()

    /** The exchange screen for platform P2 (1 GJ = 1.5, fee 0.5%), with [amount] GJ to [account] and next tapped. */
    private fun exchange(email: String, account: String, amount: String): CExchangeActivity {
        val user = signInToPay(email)
        SPUtils.getInstance().put("isOpen" + user.id, true)
        val intent = Intent(RuntimeEnvironment.getApplication(), CExchangeActivity::class.java).putExtra("id", "P2")
        val activity = Robolectric.buildActivity(CExchangeActivity::class.java, intent).setup().get()
        TestServer.waitFor { activity.mBinding.tvRate.text.isNotEmpty() && activity.mBinding.tvAvailable.text.isNotEmpty() }
        activity.mBinding.etAccount.setText(account)
        activity.mBinding.etAmount.setText(amount)
        tap(activity.mBinding.next)
        return activity
    }

    @Test
    fun anExchangeToACheckedRecipientMovesGjAndIsAWithdrawal() {
        val activity = exchange("swap-cex@mail.example", "B2002", "10")
        val user = server.usersByEmail.getValue("swap-cex@mail.example")
        // confirmInDialog reads the latest alert dialog at once, so the test first waits for it to
        // show.
        latestDialog()
        confirmInDialog(TRADE_PASSWORD)
        assertTrue(activity.isFinishing)
        // The balance is 20 − 10 − 0.05 = 9.95, so the 0.5% fee on 10 is charged on top.
        assertEquals(BigDecimal("9.95"), server.amount(user, "gjAmount"))

        tap(activity.mBinding.titleBar.findViewById(R.id.right_image))
        // The history screen is built from the intent that the right title icon started.
        val history = Robolectric.buildActivity(WithdrawalHistoryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val adapter = history.mBinding.rvHistory.adapter as WithdrawalHistoryAdapter
        TestServer.waitFor { adapter.data.isNotEmpty() }
        // 10 GJ at 1.5 gives the 15 received.
        assertEquals(listOf("10", "0.05", "15", "B2002"), adapter.data.single().let { listOf(it.amount, it.fee, it.receiveAmount, it.recAccountId) })
    }

    @Test
    fun anUnknownRecipientIsRefused() {
        val activity = exchange("swap-nobody@mail.example", "Z9999", "10")
        // The recipient check answers asynchronously, so the test waits for the tip.
        TestServer.waitFor { activity.mBinding.tvTip.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_user), activity.mBinding.tvTip.text.toString())
        assertFalse(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        assertEquals(BigDecimal("20"), server.amount(server.usersByEmail.getValue("swap-nobody@mail.example"), "gjAmount"))
    }
}
