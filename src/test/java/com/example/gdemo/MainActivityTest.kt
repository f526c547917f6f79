/*
 * Shared helpers for Robolectric tests of the signed-in screens, and tests of MainActivity itself.
 * signIn logs in through LoginViewModel against TestServer. launchMain builds MainActivity after
 * that and advances the clock. layOut and tap prepare list rows and clicks. The tests cover a
 * fragment's loading dialog, tab switching and colours, one fragment per tab after recreation, and
 * exit on a second back press.
 */
package com.example.gdemo

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.Utils
import com.example.gdemo.fragment.HomeFragment
import com.example.gdemo.fragment.MeFragment
import com.example.gdemo.fragment.SearchDetailsFragment
import com.example.gdemo.home.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.User
import java.util.concurrent.TimeUnit

/** Signs [email] in through the app's login, against a stand-in account, which it returns. */
fun signIn(email: String = "home@mail.example"): User {
    // Utils.init hands utilcode, SPUtils included, the application before any call stores the user
    // or token.
    Utils.init(RuntimeEnvironment.getApplication())
    val server = TestServer.start()
    // A known email reuses its account; otherwise a new one is made with password secret1, which
    // login then uses.
    val user = server.usersByEmail[email] ?: server.newUser(email, "secret1", null)
    val login = LoginViewModel()
    // The code is requested first; the server records it in authCodes, and login reads it from
    // there.
    login.getAuthCode(email)
    // waitFor blocks until emailLive is set, that is, until the code request has been answered.
    TestServer.waitFor { login.emailLive.value != null }
    login.login(email, server.authCodes.getValue(email), "secret1")
    // The test continues only once the login answer has arrived, so the token is stored by then.
    TestServer.waitFor { login.loginLive.value != null }
    return user
}

/** The text of the latest toast (utilcode's toasts show it in their own view). */
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

/** MainActivity with its tabs loaded; taps pass the throttle once the clock has run 2 s. */
fun launchMain(): MainActivity {
    signIn()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    return activity
}

/** Lays [view] out on a tall screen, so that every row of a short list has its view. */
fun layOut(view: View) {
    // Exact specs of 720 by 4000 ignore any parent; layout then places the view so that
    // RecyclerView binds its rows.
    view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 720, 4000)
}

/** Taps [view] and lets the tap's work run. */
fun tap(view: View) {
    // Advancing 2 s before every tap keeps consecutive taps more than 1200 ms apart, so the
    // throttle drops none of them.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    view.performClick()
    // Idling without a delay runs what the click posted.
    ShadowLooper.idleMainLooper()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun aFragmentsLoadingShownAgainWithAnotherTipReplacesTheShownOne() {
        val activity = launchMain()
        val fragment = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val before = ShadowDialog.getShownDialogs().size
        // MainActivity is no BaseActivity: the fragment shows its own dialog
        fragment.showLoading2("a")
        fragment.showLoading2("b")
        fragment.hideLoading2()
        ShadowLooper.idleMainLooper()
        // If the second showLoading2 opened a new dialog without closing the first, the single
        // hide would leave one showing, and this fails.
        assertTrue(ShadowDialog.getShownDialogs().drop(before).none { it.isShowing })
    }

    @Test
    fun eachTabShowsItsFragmentAndTurnsSelected() {
        val activity = launchMain()
        val fragments = activity.supportFragmentManager.fragments
        // The shop tab, SearchDetailsFragment, is the one shown at start.
        assertTrue(fragments.single { it is SearchDetailsFragment }.isVisible)

        tap(activity.mBinding.llTabThree)
        assertTrue(fragments.none { it is SearchDetailsFragment && it.isVisible })
        assertTrue(activity.supportFragmentManager.fragments.single { it is MeFragment }.isVisible)
        // The selected tab's text turns #5781FE, and the tab that was left takes color_100.
        assertEquals(Color.parseColor("#5781FE"), activity.mBinding.tvTabThree.currentTextColor)
        assertEquals(activity.getColor(R.color.color_100), activity.mBinding.tvTabOne.currentTextColor)

        // Moving to the home tab hides the Me fragment again instead of removing it, since single
        // still finds it.
        tap(activity.mBinding.llTabFour)
        assertTrue(activity.supportFragmentManager.fragments.single { it is HomeFragment }.isVisible)
        assertFalse(activity.supportFragmentManager.fragments.single { it is MeFragment }.isVisible)
    }

    @Test
    fun aRecreatedScreenKeepsOneFragmentPerTab() {
        signIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(screen.get().mBinding.llTabThree)
        // recreate runs a save and restore cycle, in which restored fragments must not be joined
        // by newly added ones.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        val fragments = screen.get().supportFragmentManager.fragments
        // Each of the three tab fragments must exist exactly once; a duplicated HomeFragment would
        // count 2 and fail.
        assertEquals(listOf(1, 1, 1), listOf(SearchDetailsFragment::class, HomeFragment::class, MeFragment::class).map { c -> fragments.count { c.isInstance(it) } })
        // After recreation the first tab shows again, not the Me tab that was selected before.
        assertTrue(fragments.single { it is SearchDetailsFragment }.isVisible)
        assertFalse(fragments.single { it is MeFragment }.isVisible)
    }

    @Test
    fun backTwiceExits() {
        val activity = launchMain()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press only shows the exit toast; the second, right after it, finishes the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.exit), ShadowToast.getTextOfLatestToast())
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }
}
