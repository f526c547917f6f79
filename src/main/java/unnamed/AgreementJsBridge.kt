package unnamed

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * What the agreement page (exposed to it as "agreement_js") reads and reports: it asks for the
 * user's e-mail and reports its state, 1 when the user agreed on the page, 0 when not.
 */
class AgreementJsBridge(val activity: Activity, private val email: String, val webView: WebView, private val onState: (Int) -> Unit) {
    var agree = false

    @JavascriptInterface
    fun getEmail(): String = email

    @JavascriptInterface
    fun agreeState(state: Int) {
        agree = state == 1
        onState(state)
    }
}
