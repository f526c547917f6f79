package com.example.gdemo.wallet

import com.example.gdemo.TestServer
import com.example.gdemo.fragment.OperateListFragment
import com.example.gdemo.me.OperateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.OperateListAdapter

@RunWith(RobolectricTestRunner::class)
class OperateActivityTest {

    @Test
    fun showsTheTeamTotalAndMembersByLevel() {
        newUser("team")
        val activity = launch(OperateActivity::class.java)
        fun page(level: String?) = activity.supportFragmentManager.fragments.filterIsInstance<OperateListFragment>().single { it.id == level }
        fun levels(level: String?) = (page(level).mBinding.recyclerView.adapter as OperateListAdapter).data.map { it.level }
        TestServer.waitFor { activity.mBinding.txtTotal.text.toString() == "1250.5" }

        TestServer.waitFor { levels(null).size == 20 }
        scrollToEnd(page(null).mBinding.recyclerView)
        TestServer.waitFor { levels(null).size == 23 }

        activity.mBinding.tabLayout.getTabAt(3)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(3, activity.mBinding.vp.currentItem)
        TestServer.waitFor { levels("2") == listOf(2, 2, 2, 2) }
    }
}
