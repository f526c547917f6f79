package com.example.gdemo

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.example.gdemo.fragment.HomeFragment
import com.example.gdemo.fragment.MeFragment
import com.example.gdemo.fragment.SearchDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.User
import unnamed.UserManager
import java.util.concurrent.TimeUnit

/** A user of the stand-in, signed in as sign-in leaves the app: token and user id stored. */
fun signIn(email: String = "home@mail.example"): User {
    Utils.init(RuntimeEnvironment.getApplication())
    val server = TestServer.start()
    val user = server.usersByEmail[email] ?: server.newUser(email, "secret1", null)
    SPUtils.getInstance().put("token", server.newToken(user))
    UserManager.userID = user.id
    return user
}

/** MainActivity with its tabs loaded; taps pass the throttle once the clock has run 2 s. */
fun launchMain(): MainActivity {
    signIn()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    return activity
}

/** Taps [view] and lets the tap's work run. */
fun tap(view: View) {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    view.performClick()
    ShadowLooper.idleMainLooper()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachTabShowsItsFragmentAndTurnsSelected() {
        val activity = launchMain()
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.single { it is SearchDetailsFragment }.isVisible)

        tap(activity.mBinding.llTabThree)
        assertTrue(fragments.none { it is SearchDetailsFragment && it.isVisible })
        assertTrue(activity.supportFragmentManager.fragments.single { it is MeFragment }.isVisible)
        assertEquals(Color.parseColor("#5781FE"), activity.mBinding.tvTabThree.currentTextColor)
        assertEquals(activity.getColor(R.color.color_100), activity.mBinding.tvTabOne.currentTextColor)

        tap(activity.mBinding.llTabFour)
        assertTrue(activity.supportFragmentManager.fragments.single { it is HomeFragment }.isVisible)
        assertFalse(activity.supportFragmentManager.fragments.single { it is MeFragment }.isVisible)
    }

    @Test
    fun backTwiceExits() {
        val activity = launchMain()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.exit), ShadowToast.getTextOfLatestToast())
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }
}
