/*
 * Checks which page NoticeActivity loads for each id in its intent. The cases are fixed agreement
 * URLs with language=zh_CN, a rule page built from the type extra, an article rendered as HTML,
 * and the feedback site with its JavaScript bridge. open builds a view intent with the id and any
 * extra string pairs and runs the activity through setup. url reads the address that Robolectric's
 * shadow WebView last loaded.
 */
package com.example.gdemo.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import com.example.gdemo.widget.PrivacyPolicySpan
import com.example.gdemo.widget.UserAgreementSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FeedbackJsInterface
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {

    private fun open(id: String, vararg extras: Pair<String, String>): NoticeActivity {
        val intent = Intent(Intent.ACTION_VIEW).putExtra("id", id)
        extras.forEach { (name, value) -> intent.putExtra(name, value) }
        return Robolectric.buildActivity(NoticeActivity::class.java, intent).setup().get()
    }

    private fun url(activity: NoticeActivity) = shadowOf(activity.mBinding.webView).lastLoadedUrl

    @Test
    fun eachFixedIdLoadsItsPage() {
        signIn("pages@mail.example")
        assertEquals("https://web.agreements.example/user-service-agreement?language=zh_CN", url(open("用户服务协议")))
        // The type extra becomes the last path segment: type 3 gives agreement-rule/3.
        assertEquals("https://web.agreements.example/agreement-rule/3?language=zh_CN", url(open("自定义", "type" to "3", "title" to "规则")))

        val privacy = open("隐私保护政策")
        assertEquals("https://web.agreements.example/privacy-policy?language=zh_CN", url(privacy))
        assertEquals(View.VISIBLE, privacy.mBinding.actionButton.visibility)
        // The privacy page shows the action button, and tapping it finishes the screen.
        tap(privacy.mBinding.actionButton)
        assertTrue(privacy.isFinishing)

        val article = shadowOf(open("生态共建计划参与告知书").mBinding.webView)
        TestServer.waitFor { article.lastLoadDataWithBaseURL != null }
        assertTrue(article.lastLoadDataWithBaseURL.data.contains("<body><p>生态共建计划参与告知书</p></body>"))
    }

    @Test
    fun theFeedbackPageGetsItsBridgeAndTheUser() {
        val user = signIn("feedback@mail.example")
        // The user record is written under the user's id followed by userBean, then read with
        // getInfo(true) before the page opens, so that the page can be given the e-mail.
        SPUtils.getInstance().put(user.id + "userBean", "{\"id\":\"${user.id}\",\"emailAddress\":\"${user.email}\"}")
        UserManager.getInfo(true)
        val feedback = open("反馈")
        val web = shadowOf(feedback.mBinding.webView)
        assertEquals("https://webs.feedback.example/#/pages/index/index", web.lastLoadedUrl)
        assertTrue(web.getJavascriptInterface("feedback_js") is FeedbackJsInterface)
        // The account is sent to the page as JavaScript only when progress reaches 100, so the
        // test reports that progress itself.
        web.webChromeClient!!.onProgressChanged(feedback.mBinding.webView, 100)
        assertTrue(web.lastEvaluatedJavascript.contains("account: \"feedback@mail.example\""))
    }

    @Test
    fun theAgreementSpansOpenTheirPages() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each span needs only a host activity, and it starts a screen carrying its fixed page id.
        UserAgreementSpan(host).onClick(View(host))
        assertEquals("用户服务协议", shadowOf(host).nextStartedActivity.getStringExtra("id"))
        PrivacyPolicySpan(host).onClick(View(host))
        assertEquals("隐私保护政策", shadowOf(host).nextStartedActivity.getStringExtra("id"))
    }
}
