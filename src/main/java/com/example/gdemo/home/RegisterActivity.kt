/*
 * Registers through the same kind of LiveData chain as login. The code button checks the e-mail
 * and then sends the code, and next registers. The ecological terms then decide between the main
 * screen and the agreement dialog, whose confirmation also leads there. Unlike login, no version
 * check is made, and the two passwords must match before register is called.
 */
package com.example.gdemo.home

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.MainActivity
import com.example.gdemo.R
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityRegisterBinding
import unnamed.setThrottledClickListener

/**
 * 注册：邮箱、邮件验证码、密码和邀请码
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun getVariableId(): Int = -1

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun addObserver() {
        super.addObserver()
        // The e-mail is not registered yet, so the code is sent to it.
        mViewModel.ckLive.observe(this) {
            // As on login, the e-mail is read from the field again when the check answers.
            mViewModel.getAuthCode(mBinding.etAccount.text.toString())
        }
        mViewModel.emailLive.observe(this) {
            mBinding.tvTime.onStart()
        }
        // Token and user are stored; the new account must also agree to the ecological terms.
        mViewModel.registerLive.observe(this) {
            mViewModel.getEcologicalContent()
        }
        mViewModel.ecologicalLive.observe(this) { agreeBean ->
            if (agreeBean.agree) {
                toMain()
            } else {
                // Confirming sends the account and the terms' id; makeLive then opens the main
                // screen.
                ShowDialog.agreementDialog(this, mBinding.etAccount.text.toString(), agreeBean.title) {
                    mViewModel.makeSureEcological(mBinding.etAccount.text.toString(), agreeBean.ecologicalId)
                }
            }
        }
        mViewModel.makeLive.observe(this) {
            toMain()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTime.setThrottledClickListener {
            if (mBinding.etAccount.text.isEmpty()) {
                ToastUtils.showLong(getString(R.string.email_hint))
                return@setThrottledClickListener
            }
            mViewModel.checkAccount(mBinding.etAccount.text.toString())
        }

        mBinding.next.setThrottledClickListener {
            // The next button does not check the e-mail; it only compares the two password texts
            // exactly, so any difference, spaces included, stops it.
            if (mBinding.etPsw.text.toString() != mBinding.etPsw2.text.toString()) {
                ToastUtils.showLong(getString(R.string.password_error))
                return@setThrottledClickListener
            }
            mViewModel.register(
                mBinding.etAccount.text.toString(),
                mBinding.etCode.text.toString(),
                mBinding.etInvite.text.toString(),
                mBinding.etPsw.text.toString()
            )
        }
    }

    private fun toMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The login screen below this one is closed too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // CLEAR_TASK takes effect only together with NEW_TASK; with both, the main screen starts
        // as the only activity of its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
