package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.example.gdemo.R
import com.example.gdemo.bean.AppVersionBean
import com.example.gnsbase.bean.OutEvent
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus

object DialogUtil {
    /** What the update dialog asks of its caller. */
    interface UpdateCallback {
        /** The user chose to update; the dialog stays open to show the download. */
        fun onUpdate(dialog: Dialog?)

        /** The user closed a forced update (updateStatus 1) without updating. */
        fun onDismiss(status: Int)
    }

    /**
     * Shows the new version [verName] and its [upgradeInfo]. A forced update ([updateStatus] 1)
     * cannot be cancelled by Back or a tap outside; closing it tells the callback.
     */
    fun showUpdate(activity: Activity, verName: String, upgradeInfo: String, updateStatus: Int, callback: UpdateCallback) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_show, null)
        val dialog = Dialog(activity, R.style.dialogNoBg)
        dialog.setContentView(view)
        dialog.setCancelable(updateStatus != 1)
        view.findViewById<TextView>(R.id.new_version).text = verName
        view.findViewById<TextView>(R.id.update_content).text = upgradeInfo
        view.findViewById<View>(R.id.update_btn).setThrottledClickListener {
            callback.onUpdate(dialog)
        }
        view.findViewById<View>(R.id.cancel_iv).setThrottledClickListener {
            dialog.dismiss()
            if (updateStatus == 1) callback.onDismiss(updateStatus)
        }
        dialog.show()
    }

    /**
     * The update dialog for [resp], when the server's version code is higher than the installed
     * one. Closing a forced update signs out and ends the app.
     */
    fun checkUpdate(activity: Activity, resp: AppVersionBean) {
        if (resp.verCode.toInt() > AppInfo.getVersionCode(activity)) {
            showUpdate(activity, resp.verName, resp.upgradeInfo, resp.updateStatus, object : UpdateCallback {
                override fun onUpdate(dialog: Dialog?) {
                    DownloadUtil.downloadApp(activity, resp.updateUrl, resp.verCode, dialog)
                }

                // The event must be posted before exitProcess, since that call never returns.
                override fun onDismiss(status: Int) {
                    val loginOutEvent = OutEvent()
                    loginOutEvent.type = 1
                    EventBus.getDefault().post(loginOutEvent)
                    exitProcess(0)
                }
            })
        }
    }
}
