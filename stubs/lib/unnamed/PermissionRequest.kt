/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): the app asks for
 * runtime permissions with PermissionRequest(activity).request(*permissions).subscribe { granted -> }.
 * This asks the platform through the activity and reports once the answer is in.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.app.Activity

class PermissionRequest(private val activity: Activity) {

    fun request(vararg permissions: String): Request = Request(permissions)

    inner class Request(private val permissions: Array<out String>) {
        fun subscribe(onResult: (Boolean) -> Unit) {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                onResult(true)
                return
            }
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
            // the platform answers through the activity; poll until the grants are in or it gives up
            val handler = Handler(Looper.getMainLooper())
            var tries = 0
            handler.post(object : Runnable {
                override fun run() {
                    val granted = permissions.all {
                        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                    }
                    if (granted || ++tries > 50) onResult(granted) else handler.postDelayed(this, 200)
                }
            })
        }
    }

    companion object {
        private const val REQUEST_CODE = 4369
    }
}
