/*
 * Checks the contribution details screen. It expects two tabs with one CDetailsFragment per link
 * type, and paging on type 1 to continue after a failed request is retried. It also checks the
 * three type 2 records, the empty view for an account without records, and that the link types are
 * kept when the activity is recreated.
 */
package com.example.gdemo.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gdemo.TestServer
import com.example.gdemo.fragment.CDetailsFragment
import com.example.gdemo.me.CDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.PowerAdapter

@RunWith(RobolectricTestRunner::class)
class CDetailsActivityTest {

    @Test
    fun listsTheContributionRecordsOfEachType() {
        // The counts below (20 then 22 on type 1, and three on type 2) depend on what
        // recordsAccount sets up.
        recordsAccount()
        val activity = launch(CDetailsActivity::class.java)
        TestServer.waitFor { activity.mBinding.tabLayout.tabCount == 2 }
        assertEquals("消费贡献", activity.mBinding.tabLayout.getTabAt(0)!!.text)
        // single throws unless exactly one page has this link type.
        fun page(key: String) = activity.supportFragmentManager.fragments.filterIsInstance<CDetailsFragment>().single { it.linkType == key }
        fun titles(key: String) = (page(key).mBinding.recyclerView.adapter as PowerAdapter).data.map { it.title }

        TestServer.waitFor { titles("1").size == 20 }
        failThenRetryNextPage(page("1").mBinding.recyclerView, "/power/list")
        // After the retried request, two more records join the first 20.
        TestServer.waitFor { titles("1").size == 22 }
        assertTrue(titles("1").all { it == "消费贡献" })

        activity.mBinding.tabLayout.getTabAt(1)!!.select()
        // Runs the main looper so the tab switch takes effect before waiting on type 2.
        ShadowLooper.idleMainLooper()
        TestServer.waitFor { titles("2") == listOf("邀请贡献", "邀请贡献", "邀请贡献") }

        // another account has none
        newUser("power")
        val other = launch(CDetailsActivity::class.java)
        TestServer.waitFor { other.supportFragmentManager.fragments.any { it is CDetailsFragment && it.mViewModel.powerListLive.value != null } }
        val empty = other.supportFragmentManager.fragments.filterIsInstance<CDetailsFragment>().first { it.mViewModel.powerListLive.value != null }
        // Position 0 shows the adapter's empty view, so this list came back with no records.
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, empty.mBinding.recyclerView.adapter!!.getItemViewType(0))
    }

    @Test
    fun thePagesKeepTheirTypesWhenRecreated() {
        recordsAccount()
        assertPagesKeptOnRecreation(CDetailsActivity::class.java, CDetailsFragment::class.java, setOf("1", "2")) { it.linkType }
    }
}
