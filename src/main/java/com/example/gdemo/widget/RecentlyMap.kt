/*
 * Opens the bean's latitude and longitude in whichever app handles geo URIs.
 */
package com.example.gdemo.widget

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.gdemo.bean.AssetsHomeListBean

class RecentlyMap(
    private val bean: AssetsHomeListBean,
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        // With lat 1.5 and lng 2.5 the URI is geo:1.5,2.5?q=1.5,2.5, which centres the map on that
        // point and also queries it.
        val gmmIntentUri: Uri = Uri.parse("geo:" + bean.lat + "," + bean.lng + "?q=" + bean.lat +
                "," + bean.lng)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        activity.startActivity(mapIntent)
    }

}
