/*
 * Screen for changing the nickname: a tap on next sends the edited text to ReNameViewModel, and
 * the activity finishes once updateLive emits a non-null value.
 */
package com.example.gdemo.me

import android.os.Bundle
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityRenameBinding as ActivityReNameBinding
import unnamed.setThrottledClickListener

class ReNameActivity : BaseActivity<ActivityReNameBinding, ReNameViewModel>() {
    override fun addObserver() {
        super.addObserver()
        mViewModel.updateLive.observe(this) {
            if (it != null) finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_rename
    override fun getViewModelClass(): Class<ReNameViewModel> = ReNameViewModel::class.java
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            next.setThrottledClickListener {
                // Null or empty text sends nothing, so the screen stays open.
                if (editNickName.text?.isNotEmpty()==true){
                    mViewModel.updateNickName(editNickName.text.toString())
                }
            }
        }
    }

    override fun getVariableId(): Int  = -1
}
