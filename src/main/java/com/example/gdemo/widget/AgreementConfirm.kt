/*
 * Confirm handler for the agreement bottom sheet: it asks the web page for its agreement form,
 * parses the JSON reply into AgreeBean and, when agreed, returns the form's ecologicalId through
 * the callback.
 */
package com.example.gdemo.widget

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.example.gdemo.bean.AgreeBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class AgreementConfirm(
    private val next: TextView,
    private val webView: WebView,
    private val onCallDialog: (String) -> Unit,
    private val dialog: BottomSheetDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Clicks are ignored while the next button is disabled.
        if (next.isEnabled) {
            webView.evaluateJavascript("window.getAgreementForm('test')") { r ->
                val agreeBean = GsonUtils.fromJson<AgreeBean>(
                    r, object : TypeToken<AgreeBean>() {}.type
                )
                // This runs inside the JavaScript result callback, after the page answers; if the
                // form is not agreed, the sheet stays open and nothing is passed back.
                if (agreeBean.agree) {
                    onCallDialog.invoke(agreeBean.ecologicalId)
                    dialog.dismiss()
                }
            }
        }
    }
}
