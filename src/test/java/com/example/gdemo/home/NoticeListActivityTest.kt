package com.example.gdemo.home

import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeListActivityTest {

    @Test
    fun listsTheNoticesAndATapLoadsThatNoticesDetail() {
        signIn("notice@mail.example")
        val list = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        TestServer.waitFor { list.noticeAdapter.data.isNotEmpty() }
        assertEquals(listOf("系统公告", "版本更新", "活动通知"), list.noticeAdapter.data.map { it.title })

        // Row 1 is the second notice, 版本更新, so its detail must contain that title.
        tap(row(list.mBinding.recyclerView, 1))
        val started = shadowOf(list).nextStartedActivity
        assertEquals(NoticeActivity::class.java.name, started.component!!.className)
        // Robolectric only records started intents, so the recorded intent is passed to a new
        // controller to open the detail.
        val notice = Robolectric.buildActivity(NoticeActivity::class.java, started).setup().get()
        val web = shadowOf(notice.mBinding.webView)
        TestServer.waitFor { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<body><p>版本更新</p></body>"))
    }
}
