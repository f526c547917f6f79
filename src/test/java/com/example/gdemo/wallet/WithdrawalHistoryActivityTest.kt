/*
 * Tests WithdrawalHistoryActivity with 21 seeded withdrawals and then with none. The list pages in
 * 20s, while the sum text comes from its own call and counts every withdrawal that is not refused.
 * The first test checks the sum, loads the second page by scrolling to the end, and checks that
 * the newest row shows the refused status. The second test expects a sum of "0" and the empty
 * view.
 */
package com.example.gdemo.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.WithdrawalHistoryActivity
import com.example.gdemo.home.WithdrawalHistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ItemWithdBinding

@RunWith(RobolectricTestRunner::class)
class WithdrawalHistoryActivityTest {

    @Test
    fun pagesTheWithdrawalsAndShowsTheTotalOfThoseNotRefused() {
        val user = newUser("withdraw")
        // 21 withdrawals of 10: every seventh refused (3), the others under review (2) or done (4)
        seed(user, "withdraw", 21) { n ->
            mapOf("id" to "$n", "uid" to user.id, "type" to "1", "amount" to "10", "fee" to "0.3", "coinName" to "GNS",
                "status" to if (n % 7 == 0) 3 else if (n % 2 == 0) 4 else 2, "createTime" to "2024-05-01 10:$n:00")
        }
        val activity = launch(WithdrawalHistoryActivity::class.java)
        val adapter = activity.mBinding.rvHistory.adapter as WithdrawalHistoryAdapter
        // Records 7, 14 and 21 are refused, leaving 18 × 10 = 180. The first page holds only
        // records 21 to 2, whose unrefused total is 170, so "180" shows the sum covers all 21
        // records.
        TestServer.waitFor { adapter.data.size == 20 && activity.mBinding.tvSum.text.isNotEmpty() }
        assertEquals("180", activity.mBinding.tvSum.text.toString())
        scrollToEnd(activity.mBinding.rvHistory)
        // The second page brings record 1, the only record left.
        TestServer.waitFor { adapter.data.size == 21 }

        scrollTo(activity.mBinding.rvHistory, 0)
        @Suppress("UNCHECKED_CAST")
        val first = activity.mBinding.rvHistory.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ItemWithdBinding>
        // Row 0 is record 21, and 21 % 7 == 0 gives status 3, which is shown as txt_check_failed.
        assertEquals(activity.getString(R.string.txt_check_failed), first.dataBinding!!.status.text.toString())
    }

    @Test
    fun noWithdrawalsShowTheEmptyView() {
        newUser("nowithdraw")
        val activity = launch(WithdrawalHistoryActivity::class.java)
        // the list and the sum are two calls that answer in either order
        TestServer.waitFor { activity.mViewModel.withdrawLive.value != null && activity.mBinding.tvSum.text.isNotEmpty() }
        assertEquals("0", activity.mBinding.tvSum.text.toString())
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, activity.mBinding.rvHistory.adapter!!.getItemViewType(0))
    }
}
