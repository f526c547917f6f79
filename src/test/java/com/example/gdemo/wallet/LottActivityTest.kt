/*
 * Starts LottActivity for a new user and checks the pool total text, the number of rows in
 * playView and the text of the first row, all as the server's data gives them.
 */
package com.example.gdemo.wallet

import android.widget.TextView
import com.example.gdemo.TestServer
import com.example.gdemo.home.LottActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LottActivityTest {

    @Test
    fun showsThePoolTotalAndEachBurn() {
        newUser("lott")
        val activity = launch(LottActivity::class.java)
        // The rows are added only after the load answers, so the test waits for the first child.
        TestServer.waitFor { activity.mBinding.playView.childCount > 0 }
        assertEquals("≈4576.5", activity.mBinding.poolSumText.text.toString())
        assertEquals(5, activity.mBinding.playView.childCount)
        assertEquals("销毁 GNS 1200", (activity.mBinding.playView.getChildAt(0) as TextView).text.toString())
    }
}
