/*
 * Tests the GNS wallet screen, whose five tabs hold WDetailsFragment pages keyed by linkType ""
 * (all) and "1" to "4". page finds the fragment for a linkType, and titles maps its rows to
 * titles. Each test runs the screen inside inGnsWallet so the screen is destroyed afterwards. The
 * tests check the balance, the tab titles, paging of all with a retried page, filtering to
 * linkType 2, the empty linkType 4 page and the exchange intent. They also check that recreation
 * keeps the five keys, and that a RefreshEvent reloads the balance.
 */
package com.example.gdemo.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gdemo.TestServer
import com.example.gdemo.bean.RefreshEvent
import com.example.gdemo.fragment.WDetailsFragment
import com.example.gdemo.home.WalletDetailsActivity
import com.example.gdemo.me.GExchangeActivity
import com.example.gdemo.tap
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.GnsRecordAdapter
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WalletDetailsActivityTest {

    /**
     * single throws if the linkType matches no page or several pages.
     */
    private fun WalletDetailsActivity.page(linkType: String) =
        supportFragmentManager.fragments.filterIsInstance<WDetailsFragment>().single { it.linkType == linkType }

    private fun WDetailsFragment.titles() = (mBinding.recyclerView.adapter as GnsRecordAdapter).data.map { it.title }

    @Test
    fun showsTheBalanceAndPagesTheRecordsByType() {
        val user = newUser("gns")
        // 25 records: every fifth a withdrawal (linkType 2), the others transfers (linkType 1)
        seed(user, "gnsRecord", 25) { n ->
            val type = if (n % 5 == 0) "2" else "1"
            // Records 5, 10, 15, 20 and 25 get linkType 2 and the other 20 get linkType 1. None
            // gets 3 or 4.
            mapOf("id" to n, "uid" to user.id, "title" to "r$n", "amount" to "-$n", "balance" to "0", "coinName" to "GNS",
                "linkType" to type, "linkId" to "", "mark" to "", "status" to 1, "type" to 2, "createTime" to "2024-05-01 10:00:$n")
        }
        inGnsWallet { activity ->
            TestServer.waitFor { activity.mBinding.amount.text.isNotEmpty() && activity.mBinding.tabLayout.tabCount == 5 }
            assertEquals("100", activity.mBinding.amount.text.toString())
            assertEquals(listOf("全部", "转账", "提现", "兑换", "流动性"), activity.tab)

            val all = activity.page("")
            // The first page holds 20 of the 25 records. The retried page adds the remaining 5.
            TestServer.waitFor { all.titles().size == 20 }
            // seed inserts each record at index 0, so the newest, r25, comes first.
            assertEquals("r25", all.titles().first())
            failThenRetryNextPage(all.mBinding.recyclerView, "/userAssets/getGnsRecord")
            TestServer.waitFor { all.titles().size == 25 }

            // Tab index 2 is linkType "2", because the tabs run "", "1", "2", "3", "4". Idling the
            // looper lets the pager follow the tab, which currentItem 2 then confirms.
            activity.mBinding.tabLayout.getTabAt(2)!!.select()
            ShadowLooper.idleMainLooper()
            assertEquals(2, activity.mBinding.viewPager.currentItem)
            TestServer.waitFor { activity.page("2").titles() == listOf("r25", "r20", "r15", "r10", "r5") }

            // No record was seeded with linkType 4, so this page's load answers with nothing and
            // the adapter shows its empty view.
            val liquidity = activity.page("4")
            TestServer.waitFor { liquidity.mViewModel.recordLive.value != null }
            assertEquals(BaseQuickAdapter.EMPTY_VIEW, liquidity.mBinding.recyclerView.adapter!!.getItemViewType(0))

            tap(activity.mBinding.exchange)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(GExchangeActivity::class.java.name, started.component!!.className)
            assertEquals("1", started.getStringExtra("id"))
        }
    }

    @Test
    fun thePagesKeepTheirTypesWhenRecreated() {
        newUser("gns-recreate")
        assertPagesKeptOnRecreation(WalletDetailsActivity::class.java, WDetailsFragment::class.java, setOf("", "1", "2", "3", "4")) { it.linkType }
    }

    @Test
    fun aRefreshEventReloadsTheBalance() {
        val user = newUser("refresh")
        inGnsWallet { activity ->
            TestServer.waitFor { activity.mBinding.amount.text.toString() == "100" }
            // The server balance changes from 100 to 60, but the screen shows 60 only after the
            // posted RefreshEvent makes it reload.
            TestServer.server.setAmount(user, "gnsAmount", BigDecimal("60"))
            EventBus.getDefault().post(RefreshEvent())
            TestServer.waitFor { activity.mBinding.amount.text.toString() == "60" }
        }
    }
}
