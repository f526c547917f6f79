/*
 * Saves an image of the clicked view to the gallery after asking for storage access. On Android 13
 * and above, when all-files access is missing, it opens that settings page first. It then requests
 * the media permission, or read and write storage on older versions. The save and its toast run
 * only once the request reports a grant.
 */
package com.example.gdemo.widget

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import com.tbruyelle.rxpermissions3.RxPermissions
import unnamed.CommonUtils as ViewBitmapUtils

//保存
class ShowImageSave(
    private val activity: FragmentActivity
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(views: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !Environment.isExternalStorageManager()) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.setData(Uri.parse("package:" + activity.packageName))
            // The code does not wait for the user to come back from settings; the permission
            // request below runs right away.
            ActivityUtils.startActivity(activity, intent)
        }
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val request = RxPermissions(activity).request(*permissions)
        // The request emits true only when every listed permission is granted; false skips the
        // save with no message.
        request.subscribe() { aBoolean ->
            if (aBoolean) {
                //保存图片
                val bitmap=ViewBitmapUtils.viewConversionBitmap(views)
                // insertImage returns the new item's URI string, or null when the insert fails, so
                // the toast shows only on success.
                if (MediaStore.Images.Media.insertImage(activity.contentResolver,bitmap,"title","description") != null) {
                    ToastUtils.showLong(activity.getString(R.string.pincard_save_success))
                }
            }
        }
    }
}
