package com.example.gdemo.home

import android.widget.EditText
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.me.latestDialog
import com.example.gdemo.tap
import com.example.gdemo.wallet.gnsWalletAmounts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        TestServer.waitFor { activity.rateA != "0" && activity.mBinding.next.hasOnClickListeners() && activity.mBinding.all.hasOnClickListeners() }
        tap(activity.mBinding.all)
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
        assertEquals(0, server.amount(user, "coin3Amount").signum())

        val history = Robolectric.buildActivity(SwapLPHistoryActivity::class.java).setup().get()
        val adapter = history.mBinding.recyclerView.adapter as SwapLPHistoryAdapter
        TestServer.waitFor { adapter.data.isNotEmpty() }
        assertEquals(listOf(gns, gj, "10"), adapter.data.single().let { listOf(it.amount0, it.amount1, it.liquidity) })
        assertEquals(listOf("+$gns"), gnsWalletAmounts()["4"])
    }
}
