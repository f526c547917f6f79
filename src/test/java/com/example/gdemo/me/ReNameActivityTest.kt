/*
 * Renames the signed-in user on the rename screen. It checks that an empty name is refused, that
 * the server record gets the new name, and that the Me tab shows it after MainActivity resumes.
 */
package com.example.gdemo.me

import com.example.gdemo.MainActivity
import com.example.gdemo.TestServer
import com.example.gdemo.fragment.MeFragment
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReNameActivityTest {

    @Test
    fun theNewNameShowsOnTheMeTabAndAnEmptyOneIsRefused() {
        val user = signIn("rename@mail.example")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets delayed main-thread work from startup run for two seconds before the tab is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        tap(main.get().mBinding.llTabThree)
        // single throws unless exactly one MeFragment is attached.
        val me = main.get().supportFragmentManager.fragments.single { it is MeFragment } as MeFragment
        TestServer.waitFor { me.mBinding.nickname.text.toString() == "rename" }

        val rename = Robolectric.buildActivity(ReNameActivity::class.java).setup().get()
        tap(rename.mBinding.next)
        assertFalse(rename.isFinishing)
        rename.mBinding.editNickName.setText("Neo")
        tap(rename.mBinding.next)
        TestServer.waitFor { rename.isFinishing }
        assertEquals("Neo", user.nickName)

        // The test relies on pausing and resuming to make the Me tab show the new name.
        main.pause().resume()
        TestServer.waitFor { me.mBinding.nickname.text.toString() == "Neo" }
    }
}
