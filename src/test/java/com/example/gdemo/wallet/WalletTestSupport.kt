package com.example.gdemo.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.gdemo.TestServer
import com.example.gdemo.fragment.WDetailsFragment
import com.example.gdemo.home.WalletDetailsActivity
import com.example.gdemo.signIn
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stub.User
import unnamed.GnsRecordAdapter
import java.util.concurrent.TimeUnit

/**
 * Puts [count] records on the user's list [list] as the money endpoints do (newest first): record n
 * is [make](n), so the newest is [make](count).
 */
fun seed(user: User, list: String, count: Int, make: (Int) -> Map<String, Any>) {
    val records = TestServer.server.records(user, list)
    for (n in 1..count) records.add(0, TestServer.server.gson.toJsonTree(make(n)).asJsonObject)
}

/** A new user signed in as sign-in leaves the app (token, user id and user info stored), for a test of its own records. */
fun newUser(name: String): User = signInStored("$name-${System.nanoTime()}@mail.example")

/** The account that data-wallet.json's contribution records and deposits belong to, signed in like [newUser]. */
fun recordsAccount(): User = signInStored(TestServer.server.data.getAsJsonObject("recordsAccount").get("email").asString)

private fun signInStored(email: String): User = signIn(email).also {
    SPUtils.getInstance().put(it.id + "userBean", """{"id":"${it.id}","emailAddress":"${it.email}","nickName":"${it.nickName}"}""")
}

/** [cls] started by [intent] once the clock has run 2 s, so the screen's throttled taps pass. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Lays [list] out in a small window with [position] in view. */
fun scrollTo(list: RecyclerView, position: Int) {
    fun layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1200)
    }
    layout()
    list.scrollToPosition(position)
    layout()
    ShadowLooper.idleMainLooper()
}

/** Scrolls [list] to its end, so its load-more row shows. */
fun scrollToEnd(list: RecyclerView) = scrollTo(list, list.adapter!!.itemCount - 1)

/** Scrolls [list] to its end while [path] answers a server error, so its load-more row shows the failure, then retries as a tap on that row does. */
fun failThenRetryNextPage(list: RecyclerView, path: String) {
    val loadMore = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
    TestServer.failing(path) {
        scrollToEnd(list)
        TestServer.waitFor { loadMore.loadMoreStatus == LoadMoreStatus.Fail }
    }
    loadMore.loadMoreToLoading()
}

/** Checks that [cls]'s [page] fragments, once made with these [keys], come back with the same keys when the screen is recreated (as on a rotation). */
fun <F : Fragment> assertPagesKeptOnRecreation(cls: Class<out FragmentActivity>, page: Class<F>, keys: Set<String?>, key: (F) -> String?) {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    val screen = Robolectric.buildActivity(cls).setup()
    fun made() = screen.get().supportFragmentManager.fragments.filterIsInstance(page).map(key).toSet()
    try {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        TestServer.waitFor { made() == keys }
        screen.recreate()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(keys, made())
    } finally {
        screen.destroy()
    }
}

/**
 * The GNS wallet, started as [launch] does, handed to [use], then destroyed: it stays subscribed to
 * EventBus until onDestroy, which Robolectric never calls, so a later test's RefreshEvent would reach it.
 */
fun <R> inGnsWallet(use: (WalletDetailsActivity) -> R): R {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    val screen = Robolectric.buildActivity(WalletDetailsActivity::class.java).setup()
    try {
        return use(screen.get())
    } finally {
        screen.destroy()
    }
}

/** The amounts that the GNS wallet lists under each tab's linkType ("" for all), once every tab has loaded. */
fun gnsWalletAmounts(): Map<String, List<String>> = inGnsWallet { wallet ->
    TestServer.waitFor { wallet.tabKey.size == 5 }
    // the pager makes its pages once a frame has laid it out: let one run where frames are paused
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    TestServer.waitFor { wallet.supportFragmentManager.fragments.count { it is WDetailsFragment && it.mViewModel.recordLive.value != null } == 5 }
    wallet.supportFragmentManager.fragments.filterIsInstance<WDetailsFragment>()
        .associate { page -> page.linkType to (page.mBinding.recyclerView.adapter as GnsRecordAdapter).data.map { it.amount } }
}
