/*
 * Runs a once-a-second countdown on a text view by having the Handler repost this same runnable,
 * then reads the web page's agreement form. The count lives in a shared Ref.IntRef, so whoever
 * made it sees the same value this runnable decrements.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.example.gdemo.R
import com.example.gdemo.bean.AgreeBean
import kotlin.jvm.internal.Ref
import unnamed.AgreementJsBridge
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

// Ticks the countdown once per second; when it reaches zero, reads the agreement form
// from the web page and enables the button once it has been agreed to.
class CountdownRunnable(
    private val countdown: Ref.IntRef,
    private val countdownText: TextView,
    private val activity: Activity,
    private val handler: Handler,
    private val webView: WebView,
    private val js: AgreementJsBridge,
    private val popView: View,
) : Runnable {
    override fun run() {
        if (countdown.element > 0) {
            // With the count at 3 the label shows the agree text followed by （3）, then the count
            // drops to 2 and the next run is due one second later.
            countdownText.text =
                activity.getString(R.string.transfer_agree_text) + "（" + countdown.element + "）"
            countdown.element--
            handler.postDelayed(this, 1000)
        } else {
            webView.evaluateJavascript("window.getAgreementForm('test')") { r ->
                if (!r.isNullOrEmpty() && r != "null") {
                    LogUtils.d("AgreeBean----", r)
                    LogUtils.d("AgreeBean----", r.isNullOrEmpty())
                    val agreeBean = GsonUtils.fromJson<AgreeBean>(
                        r, object : TypeToken<AgreeBean>() {}.type
                    )
                    // The label changes only when the bridge's agree flag is set, and the button
                    // is enabled and popView hidden only when the parsed form also says agree; in
                    // every branch here nothing is reposted, so the countdown ends.
                    if (js.agree) {
                        countdownText.text = activity.getString(R.string.transfer_agree_btn)
                        if (agreeBean.agree) {
                            countdownText.isEnabled = true
                            popView.setVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }
}
