/*
 * Checks two screens under Robolectric. The invite screen must show the user's invite code, a
 * share link built from it, and a QR image that decodes back to that same link. The poster screen
 * must save its poster through MediaStore as a PNG named image_title.png. Both tests wait with
 * TestServer.waitFor because the screens fill their views asynchronously, and the poster test
 * captures the saved bytes by setting up the shadow content resolver before tapping save.
 */
package com.example.gdemo.me

import android.Manifest
import com.example.gdemo.toastText
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.UserManager
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {

    /**
     * Copies the pixels row by row into one ARGB array (the stride equals the width), turns them
     * into luminance, binarizes them and runs ZXing's QR reader. PURE_BARCODE tells the reader the
     * image holds only the code, and decode throws if no code is found.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun showsTheInviteCodeAndAQrOfTheShareLink() {
        val user = signIn("invite@mail.example")
        // The record is stored under the user id plus userBean and reloaded through UserManager
        // before the activity starts, so the invite code is in place when the screen opens.
        SPUtils.getInstance().put(user.id + "userBean", GsonUtils.toJson(mapOf("id" to user.id, "inviteCode" to user.inviteCode)))
        UserManager.getInfo(true)
        val activity = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        // The share link arrives asynchronously, so asserting earlier would see empty text.
        TestServer.waitFor { activity.mBinding.shareUrl.text.isNotEmpty() }
        assertEquals(user.inviteCode, activity.mBinding.inviteCode.text.toString())
        val link = "https://gdemo.example/register?inviteCode=" + user.inviteCode
        assertEquals(link, activity.mBinding.shareUrl.text.toString())
        // The QR must carry exactly the same link as the text, not only look like a QR code.
        assertEquals(link, decode((activity.mBinding.qrCode.drawable as BitmapDrawable).bitmap))
    }

    @Test
    fun theShownPosterIsSavedAsAPng() {
        signIn("poster@mail.example")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ShadowEnvironment.addExternalDir("external") // the all-files check reads the first external folder
        val activity = Robolectric.buildActivity(PosterActivity::class.java).setup().get()
        TestServer.waitFor { activity.viewList.isNotEmpty() }
        val resolver = shadowOf(activity.contentResolver)
        // The shadow resolver hands id 7 to the next insert, so the app's insert yields
        // EXTERNAL_CONTENT_URI/7. This has to be set before save is tapped.
        resolver.setNextDatabaseIdForInserts(7)
        val saved = ByteArrayOutputStream()
        // Any stream the app opens on that exact URI writes into saved, which is how the poster
        // bytes are captured.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), saved)
        tap(activity.mBinding.save)
        TestServer.waitFor { toastText() == activity.getString(R.string.to_poster) }
        assertEquals("image_title.png", resolver.insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // decodeByteArray returns null for bytes that are not a decodable image, so the null check
        // proves a real image was written.
        val poster = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertNotNull(poster)
    }
}
