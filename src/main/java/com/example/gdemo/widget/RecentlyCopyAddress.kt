/*
 * Click handler that passes the bean's address and the activity to ClipboardHelper.CopyText.
 */
package com.example.gdemo.widget

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.gdemo.bean.AssetsHomeListBean
import unnamed.CommonUtils as ClipboardHelper

class RecentlyCopyAddress(
    private val activity: FragmentActivity,
    private val bean: AssetsHomeListBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        ClipboardHelper.CopyText(activity, bean.address)
    }
}
