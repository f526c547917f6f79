/*
 * Downloads an APK from url and shows the progress inside the update dialog passed in. The file
 * goes to the app's external files folder, or to the internal one when there is none. The
 * listener's callbacks then drive the dialog: progress moves the bar, completion closes the dialog
 * and starts the install, and an error brings the update button back so the user can try again.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

/** Downloads a new version of the app with FileDownloader, shows the progress in the update dialog and installs it. */
object DownloadUtil {
    fun downloadApp(activity: Activity, url: String, verCode: String, dialog: Dialog?) {
        val progressBar = dialog?.findViewById<ProgressBar>(R.id.progressBar)
        val updateButton = dialog?.findViewById<View>(R.id.update_btn)
        // The name carries verCode, so each version gets its own file; for example, "12" gives
        // app_12.apk.
        val file = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "app_$verCode.apk")
        // The dialog may be null. Every view access is null-safe, so the download still runs
        // without a visible dialog.
        updateButton?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        FileDownloader.getImpl().create(url).setPath(file.absolutePath).setListener(object : FileDownloadSampleListener() {
            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                // Multiplies in Long before dividing, so large byte counts cannot overflow Int:
                // 5,000,000 of 20,000,000 bytes gives 25. An unknown total (0 or less) leaves the
                // bar where it is.
                if (totalBytes > 0) progressBar?.progress = (soFarBytes * 100L / totalBytes).toInt()
            }

            override fun completed(task: BaseDownloadTask) {
                progressBar?.progress = 100
                dialog?.dismiss()
                AppUtils.installApp(file)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                progressBar?.visibility = View.GONE
                updateButton?.visibility = View.VISIBLE
                ToastUtils.showLong(R.string.update_download_fail)
            }
        }).start()
    }
}
