/*
 * Tests withdrawals from the withdrawal screen, both to a chain address read from a scanned QR
 * code and to a platform account. It checks the amounts shown, the record the server keeps and the
 * balance left. ShadowImagesMedia, registered through @Config, replaces MediaStore's bitmap
 * loading so the scanner can read a picked image. scanPickedImage plays both halves of the scan:
 * it answers the scanner's image pick with a PNG of a generated QR code, then hands the scanner's
 * result back to the withdrawal screen. The address withdrawal takes its fee out of the amount,
 * while the platform one adds it on top.
 */
package com.example.gdemo.home

import android.app.Activity
import com.example.gdemo.toastText
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.tap
import com.example.gdemo.widget.scan.DefinedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.CommonUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/**
 * MediaStore's getBitmap as it was before API 29 (BitmapFactory): Robolectric's ImageDecoder reads a
 * content stream for its size first and then decodes what is left of it, which holds no pixels.
 */
@Implements(MediaStore.Images.Media::class)
class ShadowImagesMedia {
    companion object {
        /**
         * JvmStatic makes this a real static method, matching the static getBitmap it shadows, and
         * use closes the stream after decoding.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImagesMedia::class])
class WithdrawalActivityTest {

    private val server = TestServer.start()

    private val address = "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed"

    /** The scanner as the screen starts it, given a picked image of a QR code of [text]; returns its result. */
    private fun scanPickedImage(activity: Activity, text: String) {
        // The withdrawal screen must already have started the scanner for a result, through the
        // scan tap.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DefinedActivity::class.java.name, scan.intent.component!!.className)
        val scanner = Robolectric.buildActivity(DefinedActivity::class.java, scan.intent).setup().get()
        tap(scanner.findViewById(R.id.picture))
        val pick = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        // The code is rendered at 240 by 240 and written as lossless PNG bytes, which the content
        // resolver then serves for the picked image's uri.
        val png = ByteArrayOutputStream().also { CommonUtils.generateCode(text, 240, 240).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(scanner.contentResolver).registerInputStream(image, ByteArrayInputStream(png.toByteArray()))
        // On receiving this result, the scanner reads the picked image and finishes with the text
        // as its result.
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        assertTrue(scanner.isFinishing)
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    @Test
    fun aWithdrawalToAScannedAddressIsRecorded() {
        val user = signInToPay("withdraw@mail.example")
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val binding = activity.mBinding
        TestServer.waitFor { binding.withdrawArea.visibility == View.VISIBLE && binding.balanceText.text.isNotEmpty() }

        // The second choice is the address withdrawal, whose scan fills coinAddress.
        tap(binding.select2)
        tap(binding.scan)
        scanPickedImage(activity, address)
        assertEquals(address, binding.coinAddress.text.toString())
        binding.etAmount.setText("20")
        // 20 GNS at 3 GM each, less the 0.2 GNS fee at the same price
        assertEquals("59.4000", binding.receiveText.text.toString())
        tap(binding.next)
        confirmInDialog(TRADE_PASSWORD)

        TestServer.waitFor { activity.isFinishing }
        assertEquals(activity.getString(R.string.withdraw_success), toastText())
        val record = server.records(user, "withdraw").single()
        // The record is type "2" with status 2, the full amount, the fee and the net 59.4 as
        // realNum.
        assertEquals(listOf("2", address, "20", "0.2", "59.4", 2), listOf(record.get("type").asString, record.get("address").asString,
            record.get("amount").asString, record.get("fee").asString, record.get("realNum").asString, record.get("status").asInt))
        // The balance is 100 − 20 = 80, so the fee came out of the 20.
        assertEquals(BigDecimal("80"), server.amount(user, "gnsAmount"))
    }

    @Test
    fun aWithdrawalToAPlatformAccountTakesTheAmountAndFee() {
        // the platforms, their config and accounts are the swap area's (data-swap.json)
        val user = signInToPay("withdraw2@mail.example")
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val binding = activity.mBinding
        TestServer.waitFor { binding.spinner.adapter != null && binding.balanceText.text.isNotEmpty() }

        // selectLl switches to the platform withdrawal; the first platform in the spinner is
        // picked and its rate loaded.
        tap(binding.selectLl)
        binding.spinner.setSelection(0)
        TestServer.waitFor { binding.rateText.text.isNotEmpty() }
        binding.etId.setText("A1001")
        // the check as the id is typed answers first, so that next's own check is the last one
        TestServer.waitFor { activity.mViewModel.checkLive.value == "2" }
        binding.etAmount.setText("10")
        assertEquals("0.1000" + activity.getString(R.string.gns), binding.feeText.text.toString())
        // At this platform's rate, 10 GNS becomes 70 received.
        assertEquals("70.0000", binding.receiveText.text.toString())
        tap(binding.next)
        TestServer.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        confirmInDialog(TRADE_PASSWORD)

        TestServer.waitFor { activity.isFinishing }
        val record = server.records(user, "withdraw").single()
        assertEquals(listOf("1", "A1001", "10", "0.1", "70"), listOf(record.get("type").asString, record.get("recAccountId").asString,
            record.get("amount").asString, record.get("fee").asString, record.get("receiveAmount").asString))
        // The balance is 100 − 10 − 0.1 = 89.9, so here the fee is charged on top of the amount.
        assertEquals(BigDecimal("89.9"), server.amount(user, "gnsAmount"))
    }

    @Test
    fun aLoneDotInTheAmountCountsAsNone() {
        signInToPay("withdraw-dot@mail.example")
        val binding = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get().mBinding
        // a typed dot becomes "0.": its zero deleted
        binding.etAmount.setText("0.")
        binding.etAmount.text.delete(0, 1)
        // For a bare ".", the received amount falls back to "0".
        assertEquals("0", binding.receiveText.text.toString())
    }
}
