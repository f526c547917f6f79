/*
 * Exchange action for a recent item: it hands the bean to putList on a new HomeFragment, opens
 * CExchangeActivity for the bean's platform, calls the callback with an empty string, then closes
 * the sheet.
 */
package com.example.gdemo.widget

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.fragment.HomeFragment
import com.example.gdemo.me.CExchangeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class RecentlyExchange(
    private val bean: AssetsHomeListBean,
    private val activity: FragmentActivity,
    private val onCallDialog: (String) -> Unit,
    private val dialog: BottomSheetDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        HomeFragment().putList(bean)
        val intent = Intent(activity, CExchangeActivity::class.java)
        // A null platformCode is sent as an empty id.
        intent.putExtra("id", bean.platformCode ?: "")
        ActivityUtils.startActivity(intent)
        onCallDialog.invoke("")
        dialog.dismiss()
    }
}
