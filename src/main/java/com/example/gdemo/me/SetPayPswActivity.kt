/*
 * Lets the user create or change a payment password after confirming an emailed code. initView
 * fills the email from cached user info and records whether a payment password already exists. The
 * send button asks the view model for a code, and the next button calls the view model's reset
 * only when both password entries match. The view model answers through two LiveData: emailLive
 * calls onStart on the send button, and pswLive shows a toast and closes the screen. The two eye
 * buttons each switch one field between hidden and plain text.
 */
package com.example.gdemo.me

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivitySetpayPswBinding as ActivitySetPayPswBinding
import unnamed.UserManager
import unnamed.setThrottledClickListener

/**
 *设置支付密码
 */
class SetPayPswActivity : BaseActivity<ActivitySetPayPswBinding, SetPayPswViewModel>() {

    private var pswVisible = false
    private var confirmPswVisible = false

    /**
     * Set in initView and read only by the pswLive observer; it stays false when no cached user
     * info exists, so the create message is shown.
     */
    private var tradePswSet = false

    override fun addObserver() {
        super.addObserver()
        // emailLive is posted only when the code request succeeds, so a failed request never calls
        // onStart on the send button.
        mViewModel.emailLive.observe(this) {
            mBinding.send.onStart()
        }

        // Fires only after the password reset and the user info refresh that follows it have both
        // succeeded.
        mViewModel.pswLive.observe(this) {
            if (!tradePswSet) ToastUtils.showLong(getString(R.string.create_succ)) else ToastUtils.showLong(getString(R.string.modify_succ))
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When getInfo returns null, the email field stays empty and tradePswSet stays false.
        UserManager.getInfo(true)?.let {
            mBinding.email.setText(it.emailAddress)//邮箱
            tradePswSet = it.isSetTradePassword
        }

        onShowPsd()

        mBinding.send.setThrottledClickListener(
            onClick = {
                mViewModel.getAuthCode(mBinding.email.text.toString())
            }
        )

        mBinding.next.setThrottledClickListener(
            onClick = {
                if (mBinding.password.text.toString()!=mBinding.confirmPassword.text.toString()){
                    ToastUtils.showLong(getString(R.string.twin_input_not_match))
                    return@setThrottledClickListener
                }
                mViewModel.resetTradePassword(mBinding.email.text.toString(),mBinding.password.text.toString(),mBinding.code.text.toString())
            }
        )
    }

    /**
     * Each button flips only its own flag, so the two fields can be shown or hidden separately;
     * after the text method changes, the cursor is put back at the end of the text.
     */
    fun onShowPsd(){
        mBinding.see.setThrottledClickListener(
            onClick = {
                pswVisible = !pswVisible
                mBinding.see.setImageResource(if (pswVisible) R.mipmap.ic_see else R.mipmap.hide_see)//显示密码
                mBinding.password. transformationMethod = if (pswVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                if (mBinding.password.text!=null) mBinding.password.setSelection(mBinding.password.text.length)
            }
        )

        mBinding.see2.setThrottledClickListener(
            onClick = {
                confirmPswVisible = !confirmPswVisible
                mBinding.see2.setImageResource(if (confirmPswVisible) R.mipmap.ic_see else R.mipmap.hide_see)//显示密码
                mBinding.confirmPassword. transformationMethod = if (confirmPswVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                if (mBinding.confirmPassword.text!=null) mBinding.confirmPassword.setSelection(mBinding.confirmPassword.text.length)
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setpay_psw
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<SetPayPswViewModel> {
        return SetPayPswViewModel::class.java
    }
}
