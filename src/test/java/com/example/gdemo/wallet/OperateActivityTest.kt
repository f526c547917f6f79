/*
 * Tests the team screen, whose OperateListFragment pages each carry a level id: null for all, then
 * "0", "1" and "2". team starts the screen and waits for the total and for all four pages'
 * pushUserLive. emails maps a level's rows to email addresses. The first test registers a member
 * with the leader's invite code, checks the member's own empty team, then signs in as the leader
 * and expects the member under all and level "0". Later tests page 21 members through a retried
 * failure and check that recreation keeps the ids.
 */
package com.example.gdemo.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gdemo.TestServer
import com.example.gdemo.fragment.OperateListFragment
import com.example.gdemo.home.RegisterViewModel
import com.example.gdemo.me.OperateActivity
import com.example.gdemo.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OperateListAdapter
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OperateActivityTest {

    /** The team screen of the signed-in user, once its total and each tab's first page have come. */
    private fun team(): OperateActivity {
        val activity = launch(OperateActivity::class.java)
        // Requiring exactly four answered pages means the assertions never run on a tab whose
        // first page has not come yet.
        TestServer.waitFor {
            activity.mBinding.txtTotal.text.isNotEmpty() && activity.supportFragmentManager.fragments
                .count { it is OperateListFragment && it.mViewModel.pushUserLive.value != null } == 4
        }
        return activity
    }

    /**
     * single throws if no page or several pages share the level.
     */
    private fun OperateActivity.emails(level: String?) =
        (supportFragmentManager.fragments.filterIsInstance<OperateListFragment>().single { it.id == level }
            .mBinding.recyclerView.adapter as OperateListAdapter).data.map { it.emailAddress }

    @Test
    fun theTeamIsTheAccountsInvitedByTheUserByLevel() {
        val leader = newUser("leader")
        val email = "member-${System.nanoTime()}@mail.example"
        val register = RegisterViewModel()
        // The auth code must reach the server's authCodes before register can read it, hence the
        // wait between the two calls.
        register.getAuthCode(email)
        TestServer.waitFor { TestServer.server.authCodes.containsKey(email) }
        register.register(email, TestServer.server.authCodes.getValue(email), leader.inviteCode, "secret1")
        TestServer.waitFor { register.registerLive.value != null }
        val member = TestServer.server.usersByEmail.getValue(email)
        // The member's inviterId matching the leader's id proves the invite code linked the two
        // accounts.
        assertEquals(leader.id, member.inviterId)

        // the new member, signed in by the registration, has no team of its own
        val empty = team()
        assertEquals("0", empty.mBinding.txtTotal.text.toString())
        assertEquals(emptyList<String>(), empty.emails(null))
        val list = empty.supportFragmentManager.fragments.filterIsInstance<OperateListFragment>().first().mBinding.recyclerView
        // Item type EMPTY_VIEW at position 0 shows the adapter is rendering its empty view, not a
        // row.
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, list.adapter!!.getItemViewType(0))

        // With one member holding powerAmount 12.5, the leader's total reads "12.5".
        TestServer.server.setAmount(member, "powerAmount", BigDecimal("12.5"))
        signIn(leader.email)
        val activity = team()
        assertEquals("12.5", activity.mBinding.txtTotal.text.toString())
        assertEquals(listOf(email), activity.emails(null))
        // The member was invited directly, so it appears under level "0" and not under level "1".
        assertEquals(listOf(email), activity.emails("0"))
        assertEquals(emptyList<String>(), activity.emails("1"))
    }

    @Test
    fun aFailedPageOfTheTeamCanBeRetried() {
        val leader = newUser("big-team")
        // The 21 members, all invited by the leader, are one more than the first page of 20. The
        // 21st comes only on the retried page.
        repeat(21) { TestServer.server.newUser("member$it-${System.nanoTime()}@mail.example", "secret1", leader.id) }
        val activity = team()
        assertEquals(20, activity.emails(null).size)
        failThenRetryNextPage(activity.supportFragmentManager.fragments.filterIsInstance<OperateListFragment>().single { it.id == null }.mBinding.recyclerView, "/user/getPushUser")
        TestServer.waitFor { activity.emails(null).size == 21 }
    }

    @Test
    fun theLevelsKeepTheirIdsWhenRecreated() {
        newUser("team-recreate")
        assertPagesKeptOnRecreation(OperateActivity::class.java, OperateListFragment::class.java, setOf(null, "0", "1", "2")) { it.id }
    }
}
