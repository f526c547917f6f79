/*
 * Checks the recharge screen end to end against the test server. It signs in a user with a trade
 * password, opens the screen and waits for the address and the tip to arrive. It then compares the
 * address with the server's record for that user and reads the shown QR code back with ZXing to
 * prove it encodes the same text. Tapping the title bar's subtitle must start the transfer list
 * with id 2.
 */
package com.example.gdemo.home

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.tap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest {

    /**
     * Reads the bitmap into ARGB pixels, with a row stride equal to its width, and decodes them.
     * PURE_BARCODE lets the reader assume the image holds only the code. decode throws if it finds
     * no code, which fails the test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun showsTheUsersAddressAndAQrCodeOfIt() {
        val user = signInToPay("recharge@mail.example")
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val binding = activity.mBinding
        TestServer.waitFor { binding.tvAddress.text.isNotEmpty() && binding.tvTip.text.isNotEmpty() }

        val address = binding.tvAddress.text.toString()
        assertEquals(user.state["chainAddress"], address)
        assertEquals(address, decode((binding.qrcode.drawable as BitmapDrawable).bitmap))
        assertTrue(binding.tvTip.text.contains(":10,"))

        tap(binding.titleBar.findViewById(R.id.subtitle))
        val records = shadowOf(activity).nextStartedActivity
        assertEquals(TransferListActivity::class.java.name, records.component!!.className)
        assertEquals(2, records.getIntExtra("id", 0))
    }
}
