/*
 * Lets the user switch three per-user security flags (finger, gq, xf), each stored in SPUtils
 * under its key plus the user id and shown through a switch icon. The gq and xf flags flip only
 * after the user confirms a tips dialog. The finger flag takes a longer path: the trade password
 * entered in showDialog goes to the view model's checkTradePwd, a successful response arrives on
 * checkLive, and the observer then runs fingerprint authentication and flips the flag only if that
 * succeeds. The observer relies on fingerHelper, which initView assigns.
 */
package com.example.gdemo.me

import android.app.AlertDialog
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity

import unnamed.ActivityFingerBinding as ActivityFingerSecureBinding
import unnamed.FingerprintHelper
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import unnamed.setThrottledClickListener

/**
 * <pre>
 * desc   : 指纹和哈得安全页面
</pre> *
 */
class FingerSecureActivity : BaseActivity<ActivityFingerSecureBinding, FingerSecureViewModel>() {
    /**
     * In-memory copy of the stored flag; each toggle inverts it and writes it back, so it must
     * match SPUtils for the flip to be correct.
     */
    private var isFingerEnabled = false
    private var isGqEnabled = false
    private var isXfEnabled = false
    /**
     * Assigned in initView and used by the checkLive observer, so it must be set before the first
     * checkLive value arrives.
     */
    private lateinit var fingerHelper: FingerprintHelper

    override fun getLayoutId(): Int {
        return R.layout.activity_finger
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<FingerSecureViewModel> {
        return FingerSecureViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()
        // A value here means the server accepted the trade password, so fingerprint authentication
        // starts.
        mViewModel.checkLive.observe(this) {
            showLoading2(getString(R.string.p_3_364))
            // On success the flag is inverted and saved, e.g. false becomes true under
            // "isFinger"+userId and the icon switches to icfinger_no; on error only a non-empty
            // message is toasted.
            fingerHelper.authenticate(onSuccess = {
                hideLoading2()
                isFingerEnabled = !isFingerEnabled
                SPUtils.getInstance().put("isFinger" + UserManager.getUserId(), isFingerEnabled)
                mBinding.fingerSwitch.setImageResource(if (isFingerEnabled) R.mipmap.icfinger_no else R.mipmap.icfinger_off)
            }, onError = { error ->
                hideLoading2()
                if (error.isNotEmpty()) {
                    ToastUtils.showLong(error)
                }
            })
            // Dismissing the loading dialog cancels any authentication still running, so it does
            // not outlive the dialog.
            dialog2?.setOnDismissListener {
                if (fingerHelper.isAuthenticating()) {
                    fingerHelper.cancelAuthentication()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Unit = with(mBinding) {
        // Keys carry the user id, so each user keeps separate flags; an absent key reads as false.
        isFingerEnabled = SPUtils.getInstance().getBoolean("isFinger" + UserManager.getUserId(), false)
        isGqEnabled = SPUtils.getInstance().getBoolean("isGQ" + UserManager.getUserId(), false)
        isXfEnabled = SPUtils.getInstance().getBoolean("isXf" + UserManager.getUserId(), false)
        fingerSwitch.setImageResource(if (isFingerEnabled) R.mipmap.icfinger_no else R.mipmap.icfinger_off)
        gqSwitch.setImageResource(if (isGqEnabled) R.mipmap.icfinger_no else R.mipmap.icfinger_off)
        xfSwitch.setImageResource(if (isXfEnabled) R.mipmap.icfinger_no else R.mipmap.icfinger_off)
        fingerHelper = FingerprintHelper(this@FingerSecureActivity)

        // Without a trade password the user is sent to set one, because the finger flag can only
        // change after that password is checked.
        finger.setThrottledClickListener {
            val info = UserManager.getInfo(true)
            if (!info!!.isSetTradePassword) {
                startActivity(SetPayPswActivity::class.java)
            } else {
                showDialog()
            }
        }
        gq.setThrottledClickListener {
            val title = getString(R.string.p_3_152)
            val message =
                if (this@FingerSecureActivity.isGqEnabled) getString(R.string.closeSE) else getString(
                    R.string.p_3_381
                )
            // The message is picked from the state before the flip, and the flag changes only in
            // the confirm callback.
            ShowDialog.tipsDialog(this@FingerSecureActivity, title, message) {
                isGqEnabled = !isGqEnabled
                SPUtils.getInstance().put("isGQ" + UserManager.getUserId(), isGqEnabled)
                gqSwitch.setImageResource(if (isGqEnabled) R.mipmap.icfinger_no else R.mipmap.icfinger_off)
            }
        }
        xf.setThrottledClickListener {
            val title = getString(R.string.p_3_152)
            val message =
                if (this@FingerSecureActivity.isXfEnabled) getString(R.string.closeSE) else getString(
                    R.string.p_3_381
                )
            ShowDialog.tipsDialog(this@FingerSecureActivity, title, message) {
                isXfEnabled = !isXfEnabled
                SPUtils.getInstance().put("isXf" + UserManager.getUserId(), isXfEnabled)
                xfSwitch.setImageResource(if (isXfEnabled) R.mipmap.icfinger_no else R.mipmap.icfinger_off)
            }
        }
    }

    /**
     * Shows a password-entry dialog whose Next button hands the password to the view model; the
     * outcome comes back later through checkLive.
     */
    fun showDialog() {
        val view = LayoutInflater.from(this@FingerSecureActivity).inflate(R.layout.dialog_psw, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@FingerSecureActivity, R.style.Dialog)
        builder.setView(view)
        val dialog=builder.show()
        val display: Display = windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = dialog!!.window!!.attributes
        // The dialog is 90% of the display width, e.g. 1080 px gives 972 px.
        lp.width = (display.width * 0.9).toInt() //设置宽度
        dialog.window!!.attributes = lp
        val etPsw=view.findViewById<EditText>(R.id.et_psw)
        val ivClose=view.findViewById<ImageView>(R.id.iv)
        val btnNext=view.findViewById<TextView>(R.id.next)
        val tvForgetPsw=view.findViewById<TextView>(R.id.f_psw)
        val tvHint4=view.findViewById<TextView>(R.id.tv_error_hint4)
        val tvHint5=view.findViewById<TextView>(R.id.tv_error_hint5)
        // Both error hints stay hidden because this dialog never reports a wrong password itself.
        tvHint4.visibility=View.GONE
        tvHint5.visibility=View.GONE

        ivClose.setThrottledClickListener { dialog.dismiss() }
        tvForgetPsw.setThrottledClickListener { startActivity(SetPayPswActivity::class.java) }
        btnNext.setThrottledClickListener {
            // Empty input keeps the dialog open and sends no request.
            if (etPsw.text.isNullOrEmpty()) return@setThrottledClickListener
            mViewModel.checkTradePwd(etPsw.text.toString())
            // The dialog closes as soon as the request is sent, before any reply arrives.
            dialog.dismiss()
        }
    }
}
