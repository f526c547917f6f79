/*
 * Shows the invite screen with the user's invite code, a share link, its background image and a QR
 * code. initView starts the share request and sets up the code and poster button. addObserver
 * fills in the link, image, copy action and QR code once updateLive delivers a non-null value.
 */
package com.example.gdemo.me

import android.os.Bundle
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityInviteBinding
import unnamed.CommonUtils.CopyText
import unnamed.ImageLoader
import unnamed.UserManager
import unnamed.CommonUtils.generateCode
import unnamed.setThrottledClickListener

/**
 * 邀请好友
 */
class InviteActivity : BaseActivity<ActivityInviteBinding, InviteViewModel>() {
    override fun initView(savedInstanceState: Bundle?) = with(mBinding) {
        mViewModel.share()
        // If UserManager returns no user, the code stays unset and copy2 gets no click listener
        // here.
        UserManager.getInfo()?.let {
            inviteCode.text = it.inviteCode
            copy2.setThrottledClickListener {
                CopyText(this@InviteActivity, inviteCode.text.toString())
            }
        }

        save.setThrottledClickListener {
            startActivity(PosterActivity::class.java)
        }
    }

    override fun addObserver() {
        super.addObserver()
        mViewModel.updateLive.observe(this) {
            if (it != null) with(mBinding) {
                shareUrl.text = it.shareUrl
                ImageLoader.loader(
                    this@InviteActivity,
                    it.backGround.orEmpty(),
                    bg
                )
                // copy gets its listener only after share data arrives.
                copy.setThrottledClickListener {
                    CopyText(this@InviteActivity, shareUrl.text.toString())
                }
                qrCode.setImageBitmap(generateCode(it.shareUrl, 100, 100))
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_invite

    override fun getVariableId() = -1

    override fun getViewModelClass() = InviteViewModel::class.java
}
