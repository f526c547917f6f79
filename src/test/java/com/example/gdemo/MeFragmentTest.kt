/*
 * Robolectric test of the Me tab. After sign-in the nickname and both balances load from
 * TestServer with the seeded values, and tapping item5 starts SettingActivity.
 */
package com.example.gdemo

import com.example.gdemo.fragment.MeFragment
import com.example.gdemo.me.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    @Test
    fun showsTheUserAndBalancesAndOpensARow() {
        val activity = launchMain()
        tap(activity.mBinding.llTabThree)
        val me = activity.supportFragmentManager.fragments.single { it is MeFragment } as MeFragment
        // The three texts fill in once the server answers, so each of them is awaited before the
        // values are compared.
        TestServer.waitFor { me.mBinding.gjAmount.text.isNotEmpty() && me.mBinding.gbAmount.text.isNotEmpty() && me.mBinding.nickname.text.isNotEmpty() }
        assertEquals("home", me.mBinding.nickname.text.toString())
        assertEquals("100", me.mBinding.gbAmount.text.toString())
        assertEquals("20", me.mBinding.gjAmount.text.toString())

        // tap advances the clock first, so this second tap is not swallowed by the throttle.
        tap(me.mBinding.item5)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
