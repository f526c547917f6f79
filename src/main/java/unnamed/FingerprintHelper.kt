package unnamed

import android.app.Activity
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import com.example.gdemo.R

/**
 * Asks the platform's fingerprint sensor for one match. The caller shows its own waiting dialog;
 * each authenticate call ends in exactly one of its two callbacks, unless it is cancelled.
 */
@Suppress("DEPRECATION")
class FingerprintHelper(private val activity: Activity) {

    private val manager: FingerprintManager? = activity.getSystemService(FingerprintManager::class.java)

    private var cancellationSignal: CancellationSignal? = null

    fun isAuthenticating(): Boolean = cancellationSignal != null

    /**
     * onError gets a message to show, or "" when the scan was cancelled.
     */
    fun authenticate(onSuccess: () -> Unit, onError: (String) -> Unit) {
        cancelAuthentication()
        if (manager == null || !manager.isHardwareDetected) {
            onError(activity.getString(R.string.finger_no_hardware))
            return
        }
        if (!manager.hasEnrolledFingerprints()) {
            onError(activity.getString(R.string.finger_not_enrolled))
            return
        }
        val signal = CancellationSignal()
        cancellationSignal = signal
        manager.authenticate(null, signal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                if (cancellationSignal !== signal) return
                cancellationSignal = null
                onSuccess()
            }

            override fun onAuthenticationFailed() {
                // A finger that does not match ends this attempt.
                if (cancellationSignal !== signal) return
                cancelAuthentication()
                onError(activity.getString(R.string.finger_not_match))
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                if (cancellationSignal !== signal) return
                cancellationSignal = null
                onError(if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) "" else errString?.toString() ?: "")
            }
        }, null)
    }

    fun cancelAuthentication() {
        val signal = cancellationSignal
        cancellationSignal = null
        signal?.cancel()
    }
}
