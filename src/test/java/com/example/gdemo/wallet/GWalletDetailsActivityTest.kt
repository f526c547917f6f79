/*
 * Exercises the GJ wallet details screen against the test server. It seeds 22 records through
 * seed, starts the screen with launch, and checks the balance and the three tabs. It then pages
 * the all tab with a failed page that is retried, filters the type 1 tab, and checks the extras
 * that the exchange button passes. The accounts helper finds the GDetailsFragment for a type and
 * maps its rows to userid, so assertions compare rows in order. A second test checks that
 * recreation keeps the pages typed "", "1" and "2".
 */
package com.example.gdemo.wallet

import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.TestServer
import com.example.gdemo.fragment.GDetailsFragment
import com.example.gdemo.home.GWalletDetailsActivity
import com.example.gdemo.me.CExchangeActivity
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.GRecordAdapter

@RunWith(RobolectricTestRunner::class)
class GWalletDetailsActivityTest {

    /**
     * single throws if no page or more than one page has the type, so a missing or duplicated tab
     * fails the test rather than quietly picking one.
     */
    private fun GWalletDetailsActivity.accounts(type: String) =
        (supportFragmentManager.fragments.filterIsInstance<GDetailsFragment>().single { it.type == type }
            .mBinding.recyclerView.adapter as GRecordAdapter).data.map { it.userid }

    @Test
    fun showsTheGjBalanceAndPagesTheRecordsByType() {
        val user = newUser("gj")
        // 22 records: the first three swapped in (type 1), the others exchanged out (type 2)
        seed(user, "gjRecord", 22) { n ->
            mapOf("id" to "$n", "userid" to "u$n", "type" to if (n <= 3) "1" else "2", "amount" to "$n", "fee" to "0.1", "createTime" to "2024-05-01")
        }
        // These are stored before launch because the exchange intent at the end must carry them
        // back as its name and code extras.
        SPUtils.getInstance().put("MallName", "Mall A")
        SPUtils.getInstance().put("MallCode", "A1")
        val activity = launch(GWalletDetailsActivity::class.java)
        TestServer.waitFor { activity.mBinding.amount.text.isNotEmpty() && activity.mBinding.tabLayout.tabCount == 3 }
        assertEquals("20", activity.mBinding.amount.text.toString())
        assertEquals(listOf("全部", "兑入", "兑出"), activity.tab)

        // The first page holds 20 of the 22 records. The last two arrive only with the retried
        // second page, so reaching 22 proves the retry loaded it.
        TestServer.waitFor { activity.accounts("").size == 20 }
        failThenRetryNextPage(activity.supportFragmentManager.fragments.filterIsInstance<GDetailsFragment>().single { it.type == "" }.mBinding.recyclerView, "/userAssets/gj/getRecord")
        TestServer.waitFor { activity.accounts("").size == 22 }

        activity.mBinding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        // seed inserts each record at index 0, so the list runs u22 to u1. The three type 1
        // records therefore come back as u3, u2, u1.
        TestServer.waitFor { activity.accounts("1") == listOf("u3", "u2", "u1") }

        tap(activity.mBinding.exchange)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CExchangeActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("Mall A", "A1", "-1"), listOf("name", "code", "id").map { started.getStringExtra(it) })
    }

    @Test
    fun thePagesKeepTheirTypesWhenRecreated() {
        newUser("gj-recreate")
        assertPagesKeptOnRecreation(GWalletDetailsActivity::class.java, GDetailsFragment::class.java, setOf("", "1", "2")) { it.type }
    }
}
