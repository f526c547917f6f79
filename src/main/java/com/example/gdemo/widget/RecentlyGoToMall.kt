/*
 * Handles the go-to-mall tap on a bottom sheet. A mall with a jump link is saved as the newest
 * recent visit and opened with an ACTION_VIEW intent; a mall without one shows its QR image
 * instead.
 */
package com.example.gdemo.widget

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.fragment.HomeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

//跳转
class RecentlyGoToMall(
    private val bean: AssetsHomeListBean,
    private val activity: FragmentActivity,
    private val onCallDialog: (String) -> Unit,
    private val dialog: BottomSheetDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        bean.jumpLink.let {
            if (!it.isNullOrEmpty()) {
                // putList uses only shared preferences, so a new fragment instance is enough to
                // record the visit.
                HomeFragment().putList(bean)
                var intent = Intent(Intent.ACTION_VIEW)
                var txt: String = bean.jumpLink!!
                if (bean.platformEntrance!!.startsWith("小")) {
                    if (txt.startsWith("weixin")) {
                        intent.setPackage("com.tencent.mm")
                    } else {
                        if (!txt.startsWith("https://") && !txt.startsWith("http://")) {
                            txt = "https://$txt"
                        }
                    }
                } else {
                    if (!txt.startsWith("https://") && !txt.startsWith("http://")) {
                        txt = "https://$txt"
                    }
                }
                intent.data = Uri.parse(txt)
                activity.startActivity(intent)
            } else {
                //二维码
                ShowDialog.showImage(bean.qrImg ?: "", activity)
            }
        }
        // Reached on both the link path and the QR-image path, so the caller is notified and the
        // sheet closes either way.
        onCallDialog.invoke("")
        dialog.dismiss()
    }
}
