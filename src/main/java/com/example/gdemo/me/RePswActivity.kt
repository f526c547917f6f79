/*
 * Drives a password-reset screen. It fills in the stored email, asks the view model for a code,
 * and sends the reset only when both password fields match. It also switches each password field
 * between masked and plain text. After a successful reset the view model posts to logoutLive, and
 * the observer here clears the stored user and opens LoginActivity as a fresh task.
 */
package com.example.gdemo.me

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.home.LoginActivity
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityRepswBinding as ActivityRePswBinding
import unnamed.UserManager
import unnamed.setThrottledClickListener

class RePswActivity : BaseActivity<ActivityRePswBinding, RePswViewModel>() {

    /**
     * Both flags start false, matching masked fields. Each tap on a field's eye icon flips its
     * flag, and the icon and masking are then set from the new value.
     */
    var passwordVisible = false
    var confirmPasswordVisible = false

    override fun getLayoutId(): Int {
        return R.layout.activity_repsw
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<RePswViewModel> {
        return RePswViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()
        // The posted value is ignored, so every successful code request calls the send view's
        // onStart.
        mViewModel.emailLive.observe(this) { _ ->
            mBinding.send.onStart()
        }

        mViewModel.logoutLive.observe(this) { _ ->
            UserManager.delete()
            UserManager.userInfo()
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // Back from the login screen cannot return here. finish then closes this activity as
            // well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val cUserBean = UserManager.getInfo()
        // With no stored user, the email field stays empty for the user to type in.
        if (cUserBean != null) {
            mBinding.email.setText(cUserBean.emailAddress)
        }

        onShowPsd()

        mBinding.send.setThrottledClickListener {
            mViewModel.getAuthCode(mBinding.email.text.toString())
        }

        mBinding.next.setThrottledClickListener {
            // This is an exact string comparison. For example, "abc" and "abc " differ, which
            // shows the toast and sends nothing, while two empty fields match and still reach
            // resetPassword.
            if (mBinding.psw.text.toString() != mBinding.psw2.text.toString()) {
                ToastUtils.showLong(getString(R.string.str_repsw_not_same))
            } else {
                mViewModel.resetPassword(
                    mBinding.email.text.toString(),
                    mBinding.psw.text.toString(),
                    mBinding.code.text.toString()
                )
            }
        }
    }

    fun onShowPsd() {
        mBinding.see.setThrottledClickListener {
            passwordVisible = !passwordVisible
            mBinding.see.setImageResource(if (passwordVisible) R.mipmap.ic_see else R.mipmap.hide_see)
            mBinding.psw.transformationMethod = if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // After the transformation method is swapped, the caret is placed after the last
            // character, for example at index 6 for a six-character password.
            mBinding.psw.text?.let {
                mBinding.psw.setSelection(mBinding.psw.text?.length ?: 0)
            }
        }
        mBinding.see2.setThrottledClickListener {
            confirmPasswordVisible = !confirmPasswordVisible
            mBinding.see2.setImageResource(if (confirmPasswordVisible) R.mipmap.ic_see else R.mipmap.hide_see)
            mBinding.psw2.transformationMethod = if (confirmPasswordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.psw2.text?.let {
                mBinding.psw2.setSelection(mBinding.psw2.text?.length ?: 0)
            }
        }
    }

}
