package com.example.gdemo.home

import android.widget.EditText
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.me.latestDialog
import com.example.gdemo.tap
import com.example.gdemo.wallet.gnsWalletAmounts
import com.example.gdemo.wallet.launch
import com.example.gdemo.wallet.newUser
import com.example.gdemo.wallet.failThenRetryNextPage
import com.example.gdemo.wallet.seed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.SwapLPHistoryAdapter
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class DeleteLPActivityTest {

    @Test
    fun removingLiquidityReturnsBothTokensAndIsListed() {
        val server = TestServer.start()
        val user = signInToPay("swap-lp@mail.example")
        server.setAmount(user, "coin3Amount", BigDecimal("10"))
        val activity = Robolectric.buildActivity(DeleteLPActivity::class.java).setup().get()
        // Waits for a rate other than "0" and for both buttons to have click listeners, because
        // taps made before then would reach no handler.
        TestServer.waitFor { activity.rateA != "0" && activity.mBinding.next.hasOnClickListeners() && activity.mBinding.all.hasOnClickListeners() }
        tap(activity.mBinding.all)
        // The all button fills the field with the whole coin3Amount of 10 set above.
        assertEquals("10", activity.mBinding.etReAmount.text.toString())
        tap(activity.mBinding.next)
        val dialog = latestDialog()
        val gns = dialog.findViewById<TextView>(R.id.lp_desc1).text.toString()
        val gj = dialog.findViewById<TextView>(R.id.lp_desc2).text.toString()
        dialog.findViewById<EditText>(R.id.inputPsw).setText(TRADE_PASSWORD)
        tap(dialog.findViewById(R.id.next))
        TestServer.waitFor { activity.isFinishing }
        assertEquals(BigDecimal("100") + BigDecimal(gns), server.amount(user, "gnsAmount"))
        assertEquals(BigDecimal("20") + BigDecimal(gj), server.amount(user, "gjAmount"))
        // signum compares by value whatever the scale: BigDecimal "0.00" has signum 0, but it is
        // not equals to "0".
        assertEquals(0, server.amount(user, "coin3Amount").signum())

        val history = Robolectric.buildActivity(SwapLPHistoryActivity::class.java).setup().get()
        val adapter = history.mBinding.recyclerView.adapter as SwapLPHistoryAdapter
        TestServer.waitFor { adapter.data.isNotEmpty() }
        // single() also fails unless exactly one history row exists.
        assertEquals(listOf(gns, gj, "10"), adapter.data.single().let { listOf(it.amount0, it.amount1, it.liquidity) })
        assertEquals(listOf("+$gns"), gnsWalletAmounts()["4"])
    }

    @Test
    fun aLoneDotAsTheAmountCountsAsNone() {
        signInToPay("swap-lp-dot@mail.example")
        val activity = Robolectric.buildActivity(DeleteLPActivity::class.java).setup().get()
        // a typed dot becomes "0.": its zero deleted
        activity.mBinding.etReAmount.setText("0.")
        activity.mBinding.etReAmount.text.delete(0, 1)
        // With only "." left, the amount counts as zero, so the computed token amount shows "0".
        assertEquals("0", activity.mBinding.tvAmountA.text.toString())
        TestServer.waitFor { activity.mBinding.next.hasOnClickListeners() }
        // No assertion follows the tap, so only an exception thrown while handling the dot amount
        // would fail this test.
        tap(activity.mBinding.next)
    }

    @Test
    fun aRecreatedScreenTakesItsOwnUnitAnswerAsRatesAndOpensNoDialog() {
        signInToPay("swap-lp-turn@mail.example")
        // The controller is kept so that recreate() can run on this same screen later.
        val screen = Robolectric.buildActivity(DeleteLPActivity::class.java).setup()
        val first = screen.get()
        TestServer.waitFor { first.rateA != "0" && first.mBinding.next.hasOnClickListeners() }
        first.mBinding.etReAmount.setText("5")
        tap(first.mBinding.next)
        latestDialog().dismiss()
        // as on turning the device: the view model, with its answer for 5, is kept
        val again = screen.recreate().get()
        TestServer.waitFor { again.mViewModel.tokenLive.value?.liquidity == "1" }
        // The recreated screen takes its rate from the kept answer, so it matches the first
        // screen's rate, and that answer does not reopen the confirm dialog.
        assertEquals(first.rateA, again.rateA)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun aFailedLpHistoryPageCanBeRetried() {
        val user = newUser("swap-lp-pages")
        // 21 orders is one more than the 20 that the first page shows, so a second page has to
        // load.
        seed(user, "lpOrder", 21) { n -> mapOf("action" to "remove", "amount0" to "$n", "amount1" to "$n", "liquidity" to "$n") }
        val history = launch(SwapLPHistoryActivity::class.java)
        val adapter = history.mBinding.recyclerView.adapter as SwapLPHistoryAdapter
        TestServer.waitFor { adapter.data.size == 20 }
        // The next-page request to this path fails once and is then retried. A list of 21
        // afterwards shows that the retry loaded the missing order.
        failThenRetryNextPage(history.mBinding.recyclerView, "/wallet/uniSwap/order/lp")
        TestServer.waitFor { adapter.data.size == 21 }
    }

    @Test
    fun aFailedSwapHistoryPageCanBeRetried() {
        val user = newUser("swap-pages")
        seed(user, "swapOrder", 21) { n -> mapOf("action" to "swap", "amount0" to "$n", "amount1" to "$n") }
        val history = launch(SwapHistoryActivity::class.java)
        TestServer.waitFor { history.mAdapter.data.size == 20 }
        failThenRetryNextPage(history.mBinding.recyclerView, "/wallet/uniSwap/order/swap")
        TestServer.waitFor { history.mAdapter.data.size == 21 }
    }
}
