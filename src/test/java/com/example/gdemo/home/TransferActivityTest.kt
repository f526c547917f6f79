/*
 * Tests transfers between two users on the transfer screen and holds helpers shared with the other
 * payment tests. signInToPay gives a signed-in user a trade password plus the stored user info the
 * screens read, and confirmInDialog fills the trade password dialog with a freshly mailed code.
 * Each test signs in the receiver first and the sender last, so the screen acts for the sender.
 * The fee, 1% or 2% to a deposit address, comes out of the amount sent: 10 leaves the sender and
 * 9.9 reaches the receiver.
 */
package com.example.gdemo.home

import android.app.Dialog
import com.example.gdemo.toastText
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stub.User
import java.math.BigDecimal

const val TRADE_PASSWORD = "246810"

/** A signed-in user with a trade password, stored as sign-in leaves it (the user's info included). */
fun signInToPay(email: String): User {
    val user = signIn(email)
    user.tradePassword = TRADE_PASSWORD
    // The info is stored as JSON under the user id plus "userBean", with isSetTradePassword true
    // to match the password just set.
    SPUtils.getInstance().put(user.id + "userBean", GsonUtils.toJson(mapOf("emailAddress" to email, "isSetTradePassword" to true, "platformCode" to "")))
    return user
}

/** The latest toast's text; ToastUtils shows it in the toast's own view. */

/** In the trade password dialog just opened: asks for the mailed code, types it and [tradePassword], confirms. */
fun confirmInDialog(tradePassword: String) {
    // The dialog must already be the latest alert dialog. Where it opens only after a server
    // answer, callers wait for it first.
    val dialog: Dialog = ShadowAlertDialog.getLatestAlertDialog()
    val server = TestServer.start()
    val email = dialog.findViewById<TextView>(R.id.email).text.toString()
    // Any earlier code for the same address is dropped, so the wait below ends only once this
    // dialog's own request has been answered.
    server.authCodes.remove(email)
    tap(dialog.findViewById(R.id.tv_time))
    TestServer.waitFor { server.authCodes.containsKey(email) }
    dialog.findViewById<EditText>(R.id.et_psw).setText(tradePassword)
    dialog.findViewById<EditText>(R.id.et_code).setText(server.authCodes[email])
    // The toast count is taken before the tap, so the wait ends on the toast this confirmation
    // produces, whether it is a success or a refusal.
    val toasts = ShadowToast.shownToastCount()
    tap(dialog.findViewById(R.id.next))
    TestServer.waitFor { ShadowToast.shownToastCount() > toasts }
}

@RunWith(RobolectricTestRunner::class)
class TransferActivityTest {

    private val server = TestServer.start()

    private fun open(): TransferActivity {
        val activity = Robolectric.buildActivity(TransferActivity::class.java).setup().get()
        // Once the balance text arrives, the user's data has loaded and the test can start typing.
        TestServer.waitFor { activity.mBinding.tvBalance.text.isNotEmpty() }
        return activity
    }

    private fun send(activity: TransferActivity, to: String, amount: String, tradePassword: String) {
        activity.mBinding.etEmail.setText(to)
        activity.mBinding.etAmount.setText(amount)
        tap(activity.mBinding.next)
        confirmInDialog(tradePassword)
    }

    @Test
    fun aTransferMovesTheBalanceAndIsInBothUsersRecords() {
        val receiver = signInToPay("payee@mail.example")
        val sender = signInToPay("payer@mail.example")
        val activity = open()
        assertEquals("100GNS", activity.mBinding.tvBalance.text.toString())

        send(activity, receiver.email, "10", TRADE_PASSWORD)
        // The fee is 10 × 1% = 0.1, shown to four places.
        assertEquals("0.1000", activity.mBinding.tvFee.text.toString())
        assertEquals(activity.getString(R.string.ProPertyTransferSuccess), toastText())
        // The balance is 100 − 10 = 90, so the fee is not charged on top.
        TestServer.waitFor { activity.mBinding.tvBalance.text.toString() == "90GNS" }
        // The receiver has 100 + (10 − 0.1) = 109.9.
        assertEquals(BigDecimal("109.9"), server.amount(receiver, "gnsAmount"))
        val sent = server.records(sender, "exchageRecord").single()
        // The sender's record is type 2 with the full amount and the fee; the receiver's record
        // below is type 1 with the net 9.9.
        assertEquals(listOf(2, receiver.email, "10", "0.1"), listOf(sent.get("type").asInt, sent.get("targetAccount").asString, sent.get("amount").asString, sent.get("fee").asString))
        val received = server.records(receiver, "exchageRecord").single()
        assertEquals(listOf(1, sender.email, "9.9"), listOf(received.get("type").asInt, received.get("targetAccount").asString, received.get("amount").asString))
    }

    @Test
    fun aWrongTradePasswordOrAnAmountOverTheBalanceIsRefused() {
        val receiver = signInToPay("payee2@mail.example")
        val sender = signInToPay("payer2@mail.example")
        val activity = open()

        send(activity, receiver.email, "10", "135790")
        assertEquals("Wrong trade password", toastText())
        // 100.5 is over the balance of 100.
        send(activity, receiver.email, "100.5", TRADE_PASSWORD)
        assertEquals("Insufficient balance", toastText())
        // Neither refusal moved a balance or left a record.
        assertEquals(BigDecimal("100"), server.amount(sender, "gnsAmount"))
        assertEquals(BigDecimal("100"), server.amount(receiver, "gnsAmount"))
        assertTrue(server.records(sender, "exchageRecord").isEmpty())
    }

    @Test
    fun aTransferToADepositAddressReachesItsUserWithTheAddressFee() {
        val receiver = signInToPay("payee3@mail.example")
        // The receiver's chain address is fetched while the receiver is still the signed-in user;
        // the payer signs in only afterwards.
        val model = RechargeViewModel()
        model.getUserChainAddress()
        TestServer.waitFor { model.addressLive.value != null }
        signInToPay("payer3@mail.example")
        val activity = open()

        send(activity, model.addressLive.value!!, "10", TRADE_PASSWORD)
        // A deposit address costs 2%, which is 0.2 on 10, so the receiver ends with 100 + 9.8.
        assertEquals("0.2000", activity.mBinding.tvFee.text.toString())
        TestServer.waitFor { activity.mBinding.tvBalance.text.toString() == "90GNS" }
        assertEquals(BigDecimal("109.8"), server.amount(receiver, "gnsAmount"))
    }
}
