/*
 * Shows a security menu whose three rows open RePswActivity, SetPayPswActivity or
 * FingerSecureActivity. The activity keeps no state of its own and uses the default view model.
 */
package com.example.gdemo.me

import android.os.Bundle
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivitySecureBinding
import unnamed.DefaultViewModel as SecureViewModel
import unnamed.setThrottledClickListener

class SecureActivity : BaseActivity<ActivitySecureBinding, SecureViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_secure
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<SecureViewModel> {
        return SecureViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each row passes an activity class to the startActivity overload instead of building an
        // Intent here.
        mBinding.psw.setThrottledClickListener {
            startActivity(RePswActivity::class.java)
        }

        mBinding.payPsw.setThrottledClickListener {
            startActivity(SetPayPswActivity::class.java)
        }

        mBinding.finger.setThrottledClickListener {
            startActivity(FingerSecureActivity::class.java)
        }
    }


}
