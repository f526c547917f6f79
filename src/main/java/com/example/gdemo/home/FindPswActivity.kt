/*
 * Drives a password-reset screen that takes an account email, a code, a new password and its
 * confirmation, and hands the requests to FindPswViewModel. Results come back through the two
 * LiveData observers set up in addObserver. One InputWatcher per field keeps the next button
 * enabled only while all four fields have text. Tapping tvTime requests a code, and tapping next
 * checks that the two passwords match before asking for the reset. The see and see2 buttons each
 * flip their own flag and swap how their field is masked.
 */
package com.example.gdemo.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityFindPasswordBinding as FindPswBinding
import unnamed.setThrottledClickListener

class FindPswActivity : BaseActivity<FindPswBinding, FindPswViewModel>() {

    /**
     * Flipped by the see button and read to pick etPsw's icon and masking; it starts false, so the
     * first tap shows the text.
     */
    private var passwordVisible = false

    /**
     * Same role as passwordVisible, but for see2 and etPsw2.
     */
    private var confirmPasswordVisible = false

    override fun getLayoutId() = R.layout.activity_find_password

    override fun getViewModelClass() = FindPswViewModel::class.java

    override fun getVariableId() = -1

    override fun addObserver() {
        super.addObserver()
        // Reacts to any value posted after a successful code request and calls tvTime.onStart()
        // without reading the content.
        mViewModel.emailLive.observe(this) {
            mBinding.tvTime.onStart()
        }
        mViewModel.resetLive.observe(this) {
            // Only a non-null response counts as success; the user is then told, and the screen
            // closes.
            if (it != null) {
                ToastUtils.showLong(getString(R.string.password_reset_success))
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Watchers react only to text changes, so this covers the empty form before any typing.
        mBinding.next.isEnabled = false
        // Each field gets its own watcher, but all of them read the same binding, so a change in
        // any field re-checks all four.
        mBinding.etAccount.addTextChangedListener(inputWatcher())
        mBinding.etCode.addTextChangedListener(inputWatcher())
        mBinding.etPsw.addTextChangedListener(inputWatcher())
        mBinding.etPsw2.addTextChangedListener(inputWatcher())
        onShowPsd()

        mBinding.back.setThrottledClickListener {
            finish()
        }

        mBinding.tvTime.setThrottledClickListener {
            // Only emptiness is checked here; any non-empty text is sent as the email.
            if (mBinding.etAccount.text.isEmpty()){
                ToastUtils.showLong(getString(R.string.email_hint))
                return@setThrottledClickListener
            }
            mViewModel.getAuthCode(mBinding.etAccount.text.toString())
        }

        mBinding.next.setThrottledClickListener {
            // The passwords are compared as plain strings; on a mismatch the reset request is not
            // sent.
            if (mBinding.etPsw.text.toString() != mBinding.etPsw2.text.toString()) {
                mBinding.tvError.visibility = View.VISIBLE
                // Hide the mismatch tip again after three seconds
                GlobalScope.launch {
                    delay(3000)
                    runOnUiThread {
                        mBinding.tvError.visibility = View.GONE
                    }
                }
                ToastUtils.showLong(getString(R.string.password_error))
                return@setThrottledClickListener
            }
            mViewModel.resetPassword(mBinding.etAccount.text.toString(),
                mBinding.etCode.text.toString(),
                mBinding.etPsw.text.toString()
            )

        }
    }

    fun onShowPsd() {
        mBinding.see.setThrottledClickListener {
            passwordVisible = !passwordVisible
            mBinding.see.setImageResource(if (passwordVisible) R.mipmap.ic_see else R.mipmap.hide_see)
            mBinding.etPsw.transformationMethod = if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Swapping transformationMethod can move the cursor, so it is put back after the last
            // character.
            mBinding.etPsw.text?.length?.let {
                mBinding.etPsw.setSelection(
                    it
                )
            }
        }
        mBinding.see2.setThrottledClickListener {
            confirmPasswordVisible = !confirmPasswordVisible
            mBinding.see2.setImageResource(if (confirmPasswordVisible) R.mipmap.ic_see else R.mipmap.hide_see)
            mBinding.etPsw2.transformationMethod = if (confirmPasswordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.etPsw2.text?.length?.let {
                mBinding.etPsw2.setSelection(
                    it
                )
            }
        }
    }

    /**
     * Returns a new watcher bound to the current mBinding on each call.
     */
    fun inputWatcher(): TextWatcher {
        return InputWatcher(mBinding)
    }

    class InputWatcher(private val binding: FindPswBinding): TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ){}
        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            // The checks run in field order, and the first empty field disables next. For example,
            // with account "a@b" and an empty code, next stays disabled. It is enabled only when
            // all four fields are non-empty.
            if (binding.etAccount.text.isEmpty()){
                binding.next.isEnabled = false
            } else if (binding.etCode.text.isEmpty()) {
                binding.next.isEnabled = false
            } else if (binding.etPsw.text.isEmpty()) {
                binding.next.isEnabled = false
            } else if (binding.etPsw2.text.isEmpty()) {
                binding.next.isEnabled = false
            } else{
                binding.next.isEnabled = true
            }

        }
    }
}
