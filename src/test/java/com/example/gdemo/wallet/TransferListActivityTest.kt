/*
 * Tests TransferListActivity, opened with an "id" extra (1 for transfers and 2 for deposits here),
 * and the TransferDetailsActivity that a row tap starts. open starts the list and waits for its
 * first rows. tapFirst lays the list out, taps row 0, checks the started intent and launches that
 * same intent as the details screen. The tests cover paging with a retried page and the details of
 * the newest transfer, then the deposits of the records account, then an account with no deposits.
 */
package com.example.gdemo.wallet

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.TransferDetailsActivity
import com.example.gdemo.home.TransferListActivity
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TransferListAdapter

// Chinese from the start: the screen reads its title before BaseActivity applies the stored language
@Config(qualifiers = "zh-rCN")
@RunWith(RobolectricTestRunner::class)
class TransferListActivityTest {

    /**
     * open waits for rows, so an account with none would never get past it. The last test launches
     * the screen directly for that case.
     */
    private fun open(id: Int): TransferListActivity {
        val activity = launch(TransferListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TransferListActivity::class.java).putExtra("id", id))
        TestServer.waitFor { (activity.mBinding.recyclerView.adapter as TransferListAdapter).data.isNotEmpty() }
        return activity
    }

    /** Taps the first row and opens the details screen it starts. */
    private fun tapFirst(activity: TransferListActivity): TransferDetailsActivity {
        scrollTo(activity.mBinding.recyclerView, 0)
        // Row 0 must be laid out, or findViewHolderForAdapterPosition returns null. scrollTo lays
        // it out first.
        tap(activity.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TransferDetailsActivity::class.java.name, started.component!!.className)
        // Launching the started intent unchanged gives the details screen the same extras the row
        // put in it.
        return launch(TransferDetailsActivity::class.java, started)
    }

    @Test
    fun pagesTheTransfersAndShowsOneInDetail() {
        val user = newUser("transfer")
        // 21 transfers, the even ones received (type 1), the odd ones sent
        seed(user, "exchageRecord", 21) { n ->
            mapOf("id" to n, "uid" to user.id, "targetAccount" to "peer$n@mail.example", "coinName" to "GNS", "amount" to "$n.123456",
                "fee" to "0.5", "num" to "$n", "recNum" to "", "premium" to "0", "hash" to "", "status" to 2,
                "type" to if (n % 2 == 0) 1 else 2, "createTime" to "2024-05-01 10:$n:00")
        }
        val activity = open(1)
        val adapter = activity.mBinding.recyclerView.adapter as TransferListAdapter
        // Of the 21 seeded transfers, the first page holds 20. The retried page brings the 21st.
        assertEquals(20, adapter.data.size)
        failThenRetryNextPage(activity.mBinding.recyclerView, "/userAssets/getExchageRecord")
        TestServer.waitFor { adapter.data.size == 21 }

        // Row 0 is record 21, since seed puts the newest first. It is odd, so it has type 2 and
        // shows with a minus. Its amount 21.123456 shows as 21.1234, so the digits past the fourth
        // are dropped, not rounded up to 21.1235.
        val details = tapFirst(activity)
        assertEquals("-21.1234", details.mBinding.amountTv.text.toString())
        assertEquals(details.getString(R.string.txt_success), details.mBinding.statusTv.text.toString())
        assertEquals("peer21@mail.example", details.mBinding.uidTv.text.toString())
        assertEquals("0.5000", details.mBinding.feeTv.text.toString())
        // The fee row shows for this transfer, while the deposit below hides it.
        assertEquals(View.VISIBLE, details.mBinding.feeLayout.visibility)
    }

    @Test
    fun listsTheDepositsAndShowsOneInDetail() {
        recordsAccount()
        // recordsAccount signed in the account that owns the deposits in data-wallet.json, so this
        // list is not empty.
        val activity = open(2)
        assertEquals(activity.getString(R.string.p_3_216), activity.mBinding.titleView.findViewById<TextView>(R.id.title_text).text)
        assertEquals(listOf("120", "50.5"), (activity.mBinding.recyclerView.adapter as TransferListAdapter).data.map { it.recNum })

        val details = tapFirst(activity)
        // The first deposit, with recNum 120, shows with a plus sign, four decimals and USDT.
        assertEquals("+120.0000 USDT", details.mBinding.amountTv.text.toString())
        assertEquals(details.getString(R.string.txt_hash), details.mBinding.hashLabelTv.text.toString())
        assertEquals(View.GONE, details.mBinding.feeLayout.visibility)

        // another account has none
        newUser("deposit")
        // A new user has no deposits, so the screen is started directly and the test waits on
        // exchageLive, not on rows.
        val other = launch(TransferListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TransferListActivity::class.java).putExtra("id", 2))
        TestServer.waitFor { other.mViewModel.exchageLive.value != null }
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, other.mBinding.recyclerView.adapter!!.getItemViewType(0))
    }
}
