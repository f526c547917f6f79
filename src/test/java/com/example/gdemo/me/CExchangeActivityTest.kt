package com.example.gdemo.me

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.WithdrawalHistoryActivity
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val user = signInTrader(email)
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
        val activity = exchange("cex@mail.example", "B2002", "10")
        val user = server.usersByEmail.getValue("cex@mail.example")
        val dialog = latestDialog()
        tap(dialog.findViewById(R.id.tv_time))
        TestServer.waitFor { user.email in server.authCodes }
        dialog.findViewById<EditText>(R.id.et_psw).setText("246810")
        dialog.findViewById<EditText>(R.id.et_code).setText(server.authCodes[user.email])
        tap(dialog.findViewById(R.id.next))
        TestServer.waitFor { activity.isFinishing }
        assertEquals(BigDecimal("9.95"), server.amount(user, "gjAmount"))
        val record = server.records(user, "withdraw").single()
        assertEquals("15" to "B2002", record.get("receiveAmount").asString to record.get("recAccountId").asString)

        tap(activity.mBinding.titleBar.findViewById(R.id.right_image))
        assertEquals(WithdrawalHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnknownRecipientIsRefused() {
        val activity = exchange("nobody@mail.example", "Z9999", "10")
        TestServer.waitFor { activity.mBinding.tvTip.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_user), activity.mBinding.tvTip.text.toString())
        assertFalse(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
        assertEquals(BigDecimal("20"), server.amount(server.usersByEmail.getValue("nobody@mail.example"), "gjAmount"))
    }
}
