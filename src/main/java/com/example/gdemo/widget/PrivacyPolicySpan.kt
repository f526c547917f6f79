/*
 * Clickable span, drawn blue and underlined, that opens NoticeActivity for the privacy policy
 * notice.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.example.gdemo.home.NoticeActivity

class PrivacyPolicySpan(
    private val activity: Activity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(activity, NoticeActivity::class.java)
        // NoticeActivity receives the notice's Chinese title as its id extra.
        intent.putExtra("id", "隐私保护政策")
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.BLUE
        ds.isUnderlineText = true
    }
}
