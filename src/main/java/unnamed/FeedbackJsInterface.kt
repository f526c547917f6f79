package unnamed

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The bridge the feedback page reaches as "feedback_js". The screen hides its title bar for this
 * page, so the page steps back through its own history and closes the screen at the first page.
 */
class FeedbackJsInterface(private val activity: Activity, private val webView: WebView) {

    @JavascriptInterface
    fun goBack() {
        activity.runOnUiThread {
            if (webView.canGoBack()) webView.goBack() else activity.finish()
        }
    }
}
