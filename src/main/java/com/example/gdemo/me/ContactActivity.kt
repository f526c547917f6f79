/*
 * Contact screen whose only behaviour is the click handler on the email view, set up in initView.
 */
package com.example.gdemo.me

import android.os.Bundle
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.HomeContactActivityBinding as ActivityContactBinding
import unnamed.CommonUtils as ClipboardUtil
import unnamed.DefaultViewModel as ContactViewModel
import unnamed.setThrottledClickListener

class ContactActivity : BaseActivity<ActivityContactBinding, ContactViewModel>() {
    override fun getLayoutId(): Int = R.layout.home_contact_activity

    override fun getViewModelClass(): Class<ContactViewModel> = ContactViewModel::class.java

    override fun getVariableId(): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        // The text is read inside the handler, so whatever the email view shows at tap time is
        // what is passed to ClipboardUtil.CopyText.
        mBinding.email.setThrottledClickListener {
            ClipboardUtil.CopyText(this, mBinding.email.text.toString())
        }
    }
}
