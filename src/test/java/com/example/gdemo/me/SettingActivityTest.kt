/*
 * Covers SettingActivity against the test server: the update check, the rules rows, logout and
 * account cancellation. settings stores a minimal user record and reloads it before opening the
 * screen. update rewrites the server's appVersion so the screen sees a newer version, binds
 * FileDownloader's service by hand and taps update. Its finally block restores the default version
 * for later tests.
 */
package com.example.gdemo.me

import android.app.Dialog
import com.example.gdemo.toastText
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.example.gdemo.R
import com.example.gdemo.TestServer
import com.example.gdemo.home.LoginActivity
import com.example.gdemo.home.NoticeActivity
import com.example.gdemo.signIn
import com.example.gdemo.tap
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.User
import unnamed.UserManager
import java.io.File
import java.util.concurrent.TimeUnit

/** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /** Settings of a signed-in [user] whose info is stored, as the Me tab leaves it. */
    private fun settings(user: User): SettingActivity {
        // Only the id and email are stored, then reloaded through UserManager before the screen
        // opens.
        SPUtils.getInstance().put(user.id + "userBean", GsonUtils.toJson(mapOf("id" to user.id, "emailAddress" to user.email)))
        UserManager.getInfo(true)
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Which button this taps depends on the dialog shown last, so it must follow the tap that
     * opened the confirm dialog.
     */
    private fun confirm() = tap(latestDialog().findViewById<View>(R.id.next))

    /** Settings with version [verCode] on the stand-in at [updateUrl]: the update dialog opens, and its button is tapped. */
    private fun update(verCode: String, updateUrl: String, check: (SettingActivity) -> Unit) {
        // The JSON object is changed in place, so every later version request sees these values
        // until the finally block restores them.
        val version = TestServer.start().data.getAsJsonObject("appVersion")
        version.addProperty("verCode", verCode)
        version.addProperty("updateUrl", updateUrl)
        try {
            val activity = settings(signIn("update@mail.example"))
            // the update dialog, not the loading one that the calls show
            TestServer.waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.new_version) != null } == true }
            // The shown text is 1.0.0 for verCode 2 and 3 alike, so it does not come from verCode.
            assertEquals("1.0.0", latestDialog().findViewById<TextView>(R.id.new_version).text.toString())
            // Robolectric runs no service: bind FileDownloader's own download service as the system would
            val app = RuntimeEnvironment.getApplication()
            val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
            tap(latestDialog().findViewById<View>(R.id.update_btn))
            check(activity)
        } finally {
            // Restores the defaults the other tests expect, even when an assertion failed.
            version.addProperty("verCode", "1")
            version.addProperty("updateUrl", "/download/gdemo.apk")
        }
    }

    @Test
    fun aNewerVersionOpensTheUpdateDialogAndDownloadsTheFile() = update("2", "/download/gdemo.apk") { activity ->
        val file = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "app_2.apk")
        // Waits for the complete contents, since the file may exist before the download finishes.
        TestServer.waitFor { file.exists() && file.readText() == "GDemo application package" }
    }

    @Test
    fun aMissingFileEndsInTheDownloadFailedToast() = update("3", "/download/missing.apk") { activity ->
        // FileDownloader answers through the main looper with a delay: let its clock run
        TestServer.waitFor {
            // Because this runs inside the wait, each poll moves the main looper's clock on by 100
            // ms.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            toastText() == activity.getString(R.string.update_download_fail)
        }
    }

    @Test
    fun rulesRowsOpenTheirNotice() {
        val activity = settings(signIn("rules@mail.example"))
        // The rule titles load asynchronously; once the first one is set, the list has arrived.
        TestServer.waitFor { activity.mBinding.ruleTitle1.text.isNotEmpty() }
        assertEquals("兑换规则", activity.mBinding.ruleTitle2.text.toString())
        assertEquals(View.GONE, activity.mBinding.rule3.visibility)
        tap(activity.mBinding.rule2)
        val notice = shadowOf(activity).nextStartedActivity
        assertEquals(NoticeActivity::class.java.name, notice.component!!.className)
        // The tapped row's number reaches NoticeActivity as the string extra type.
        assertEquals("2", notice.getStringExtra("type"))
    }

    @Test
    fun logoutEndsTheTokenAndOpensLogin() {
        signIn("logout@mail.example")
        val token = SPUtils.getInstance().getString("token")
        // Uses the server's own record of this user, so the stored record matches the account the
        // token belongs to.
        val activity = settings(TestServer.server.usersByEmail.getValue("logout@mail.example"))
        tap(activity.mBinding.next)
        confirm()
        TestServer.waitFor { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", SPUtils.getInstance().getString("token"))
        // Besides clearing the local token, the server must have dropped the token read before
        // logout.
        assertFalse(token in TestServer.server.tokens)
    }

    @Test
    fun cancellingTheAccountNeedsTheMailedCode() {
        val email = "cancel@mail.example"
        val user = signIn(email)
        val server = TestServer.server
        val activity = settings(user)
        fun sendCode(code: () -> String) {
            // Clearing the last code makes the wait below pass only once this tap has sent a new
            // one.
            server.authCodes.remove(email)
            tap(activity.mBinding.next2)
            confirm()
            val dialog = latestDialog()
            tap(dialog.findViewById<View>(R.id.send_code))
            TestServer.waitFor { server.authCodes[email] != null }
            // code is called after the send, so the second attempt can read the code just issued.
            dialog.findViewById<EditText>(R.id.dialog_input).setText(code())
            tap(dialog.findViewById<View>(R.id.dialog_input_ok))
        }

        // A wrong code must be refused with a toast, leaving the screen open and the account in
        // place.
        sendCode { "000000" }
        TestServer.waitFor { toastText() == "Wrong verification code" }
        assertFalse(activity.isFinishing)
        assertTrue(server.usersById.containsKey(user.id))

        sendCode { server.authCodes.getValue(email) }
        TestServer.waitFor { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(server.usersByEmail.containsKey(email))
    }
}
