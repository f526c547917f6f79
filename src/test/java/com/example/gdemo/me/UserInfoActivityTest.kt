/*
 * Checks avatar upload on UserInfoActivity. Choosing the picture option starts a GET_CONTENT
 * picker, and a red 400 by 300 PNG is handed back as its result. The app must upload it to the
 * test server and store the uploaded URL as headImg, both on the server's user and in the reloaded
 * user info.
 */
package com.example.gdemo.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UserManager
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    @Test
    fun aPickedImageIsUploadedAndBecomesTheAvatar() {
        val user = signIn("avatar@mail.example")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // Once the email is shown, the user info has loaded and the screen is ready for taps.
        TestServer.waitFor { activity.mBinding.email.text.toString() == "avatar@mail.example" }

        tap(activity.mBinding.setAvatar)
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_girl))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(app.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Hands back the file URI with RESULT_OK, as if the user had picked the picture.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // Reloads the user info on each poll until the upload result has reached it.
        TestServer.waitFor { UserManager.getInfo(true)?.headImg?.isNotEmpty() == true }
        assertTrue(user.headImg.startsWith(TestServer.server.baseUrl + "/upload/"))
        assertEquals(user.headImg, UserManager.getInfo()!!.headImg)
        // A PNG starts with 0x89 while a JPEG starts with 0xFF, so the picture was re-encoded
        // before upload.
        assertEquals(0xFF.toByte(), URL(user.headImg).readBytes()[0]) // the compressed JPEG, as uploaded
    }
}
