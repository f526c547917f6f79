/*
 * Drives login through a chain of the view model's LiveData. The code button checks the account,
 * ckLive then sends the code and emailLive starts the countdown. The next button logs in,
 * loginLive fetches the ecological terms, and ecologicalLive either opens the main screen or shows
 * the agreement dialog, whose confirmation reaches the main screen through makeLive. The app
 * version is checked once when the screen starts.
 */
package com.example.gdemo.home

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.MainActivity
import com.example.gdemo.R
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityLoginBinding
import unnamed.DialogUtil
import unnamed.setThrottledClickListener

/**
 * 登录：邮箱、密码和邮件验证码
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getVariableId(): Int = -1

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun addObserver() {
        super.addObserver()
        // The account exists, so the code is sent to it.
        mViewModel.ckLive.observe(this) {
            // The account is read from the field again when the check answers, so editing it in
            // the meantime changes where the code is sent.
            mViewModel.getAuthCode(mBinding.etAccount.text.toString())
        }
        mViewModel.emailLive.observe(this) {
            // The countdown starts only after the code was sent, not when the button is tapped.
            mBinding.tvTime.onStart()
        }
        // Token and user are stored; the account must also have agreed to the ecological terms.
        mViewModel.loginLive.observe(this) {
            mViewModel.getEcologicalContent()
        }
        mViewModel.ecologicalLive.observe(this) { agreeBean ->
            if (agreeBean.agree) {
                toMain()
            } else {
                // Confirming sends the account and the terms' id; only the answer on makeLive
                // leads on to the main screen.
                ShowDialog.agreementDialog(this, mBinding.etAccount.text.toString(), agreeBean.title) {
                    mViewModel.makeSureEcological(mBinding.etAccount.text.toString(), agreeBean.ecologicalId)
                }
            }
        }
        mViewModel.makeLive.observe(this) {
            toMain()
        }
        mViewModel.versionLive.observe(this) { resp ->
            DialogUtil.checkUpdate(this, resp)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set when the server signed this user out (MainActivity).
        val error = intent.getStringExtra("error")
        if (!error.isNullOrEmpty()) {
            ToastUtils.showLong(error)
        }
        mViewModel.getAppVersion()

        mBinding.tvTime.setThrottledClickListener {
            // Only an empty e-mail is caught here; any other check of the account is left to the
            // view model.
            if (mBinding.etAccount.text.isEmpty()) {
                ToastUtils.showLong(getString(R.string.email_hint))
                return@setThrottledClickListener
            }
            mViewModel.checkAccount(mBinding.etAccount.text.toString())
        }

        mBinding.next.setThrottledClickListener {
            // The password and code fields are not checked here and go to login as typed.
            if (mBinding.etAccount.text.isEmpty()) {
                ToastUtils.showLong(getString(R.string.email_hint))
                return@setThrottledClickListener
            }
            mViewModel.login(
                mBinding.etAccount.text.toString(),
                mBinding.etCode.text.toString(),
                mBinding.etPsw.text.toString()
            )
        }

        mBinding.registry.setThrottledClickListener {
            startActivity(RegisterActivity::class.java)
        }

        mBinding.find.setThrottledClickListener {
            startActivity(FindPswActivity::class.java)
        }
    }

    /**
     * finish closes this screen so that it is not left below the main screen.
     */
    private fun toMain() {
        startActivity(MainActivity::class.java)
        finish()
    }
}
