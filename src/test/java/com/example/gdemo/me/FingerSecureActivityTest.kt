/*
 * Tests the security settings screen's fingerprint and swap switches using Robolectric's
 * fingerprint shadow. Before each test it sets up a device with a fingerprint sensor and one
 * enrolled finger, signs in a user with a trade password, resets that user's "isFinger" flag and
 * opens the screen. The fingerprint switch needs the trade password first and then a scan, and
 * only a matching finger stores the flag and shows the on icon. The swap switch is stored only
 * after its dialog is confirmed.
 */
package com.example.gdemo.me

import android.content.pm.PackageManager
import com.example.gdemo.toastText
import android.hardware.fingerprint.FingerprintManager
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.signIn
import com.example.gdemo.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
class FingerSecureActivityTest {

    private lateinit var sensor: ShadowFingerprintManager
    private lateinit var activity: FingerSecureActivity
    private lateinit var userId: String

    @Before
    fun openWithAFingerEnrolled() {
        val app = RuntimeEnvironment.getApplication()
        // The feature flag, the detected hardware and the enrolled finger together make the device
        // report a usable fingerprint sensor.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        sensor = Shadow.extract(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        // a trade password set before the user info is stored, so its flag says so
        signIn("finger@mail.example").tradePassword = "246810"
        userId = signInWithInfo("finger@mail.example").id
        // SPUtils keeps its store across tests; the switch starts off
        SPUtils.getInstance().put("isFinger$userId", false)
        activity = Robolectric.buildActivity(FingerSecureActivity::class.java).setup().get()
    }

    /** Taps the fingerprint row, types the trade password and waits until the scan is asked for. */
    private fun confirmTradePassword() {
        tap(activity.mBinding.finger)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_psw).setText("246810")
        tap(dialog.findViewById(R.id.next))
        // dialog2 asks for the scan, and it shows only after the trade password has been accepted.
        TestServer.waitFor { activity.dialog2?.isShowing == true }
    }

    /**
     * Returns the resource id the switch's current drawable was created from, which tells which
     * icon it shows.
     */
    private fun switchShows(): Int = shadowOf(activity.mBinding.fingerSwitch.drawable).createdFromResId

    @Test
    fun aMatchingFingerTurnsTheSwitchOnAndStoresTheFlag() {
        confirmTradePassword()
        sensor.authenticationSucceeds()

        assertTrue(SPUtils.getInstance().getBoolean("isFinger$userId"))
        // icfinger_no is the icon a switch shows when on, as the swap switch test below also
        // finds.
        assertEquals(R.mipmap.icfinger_no, switchShows())
        assertFalse(activity.dialog2!!.isShowing)
    }

    @Test
    fun aFailedFingerLeavesItOff() {
        confirmTradePassword()
        sensor.authenticationFails()

        assertFalse(SPUtils.getInstance().getBoolean("isFinger$userId"))
        assertEquals(R.mipmap.icfinger_off, switchShows())
        assertEquals(activity.getString(R.string.finger_not_match), toastText())
    }

    @Test
    fun theSwapSwitchIsStoredOnceConfirmed() {
        tap(activity.mBinding.gq)
        // Tapping the switch only opens a dialog, and the flag is still unset.
        assertFalse(SPUtils.getInstance().getBoolean("isGQ$userId"))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.next))

        assertTrue(SPUtils.getInstance().getBoolean("isGQ$userId"))
        assertEquals(R.mipmap.icfinger_no, shadowOf(activity.mBinding.gqSwitch.drawable).createdFromResId)
    }
}
