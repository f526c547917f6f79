/*
 * Shows a user's profile and lets them change the avatar. Each onResume asks the view model to
 * reload user info, and the userLive observer fills the avatar, nickname, email and id views. The
 * avatar row opens a bottom sheet whose options call getImage with 1 (camera capture) or 0
 * (gallery). getImage launches that picker with request code 6 once storage permission is granted.
 * onActivityResult previews the returned image, compresses it, and hands any resulting file to the
 * view model's upFile.
 */
package com.example.gdemo.me

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ActivityUserinfoBinding as ActivityUserInfoBinding
import unnamed.CompressListener
import unnamed.CommonUtils.CopyText
import unnamed.ImageCompressor
import unnamed.ImageLoader
import unnamed.PermissionConstants
import com.tbruyelle.rxpermissions3.RxPermissions
import unnamed.setThrottledClickListener
import java.io.File

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding, UserInfoViewModel>() {
    override fun getViewModelClass(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()
        // Whatever imageLive emits is drawn straight into the avatar view, separately from the
        // full user refresh below.
        mViewModel.imageLive.observe(this) {
            ImageLoader.loaderAvatar(this, it, mBinding.avatar)
        }
        mViewModel.userLive.observe(this) {
            if (it != null) {
                ImageLoader.loaderAvatar(this, it.headImg ?: "", mBinding.avatar)
                mBinding.nickname.text = it.nickName ?: ""
                mBinding.email.text = it.emailAddress
                // The copy listener is set again on every userLive emission, so it always copies
                // the id from the latest emission.
                mBinding.userId.text = it.id
                // Tapping the id row copies the user id
                mBinding.ud.setThrottledClickListener { it1 ->
                    CopyText(this, it.id)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_userinfo
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.psw.setThrottledClickListener {
            startActivity(RePswActivity::class.java)
        }
        mBinding.name.setThrottledClickListener {
            startActivity(ReNameActivity::class.java)
        }
        mBinding.payPsw.setThrottledClickListener {
            startActivity(SetPayPswActivity::class.java)
        }
        mBinding.setAvatar.setThrottledClickListener {
            selectDialog()
        }
    }

    override fun getVariableId(): Int {
        return -1
    }

    @SuppressLint("CheckResult")
    fun getImage(type: Int) {
        // API 33 (Tiramisu) and above use PERMISSIONS_STORAGE_13, older versions
        // PERMISSIONS_STORAGE, spread as varargs. A denial (false) launches nothing and gives no
        // feedback.
        RxPermissions(this).request(*if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionConstants.PERMISSIONS_STORAGE_13 else PermissionConstants.PERMISSIONS_STORAGE)
            .subscribe {
                if (it) {
                    if (type == 0) {
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            this.type = "image/*"
                        }
                        // Both branches share request code 6. onActivityResult checks neither the
                        // code nor the result code and tells the sources apart by what the Intent
                        // carries.
                        startActivityForResult(intent, 6)
                    } else {
                        val intent = Intent("android.media.action.IMAGE_CAPTURE")
                        startActivityForResult(intent, 6)
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery pick returns a Uri in data.data. A capture Intent without EXTRA_OUTPUT returns
        // a small Bitmap under the "data" extra. The Uri is tested first, so a result carrying
        // both is handled as a Uri.
        if (data != null && data.data != null) {
            // Image picked from the gallery
            data.data?.let {
                ImageLoader.loaderAvatar(this, it, mBinding.avatar)
                // The preview appears before compression finishes. Upload happens only when
                // compression succeeds with a non-null file. Start and error callbacks are
                // ignored, so a failed compression leaves the preview shown without uploading.
                ImageCompressor.compressUri(this, it, 500, object : CompressListener {
                    override fun onSuccess(file: File?) {
                        file?.let { file1 -> mViewModel.upFile(file1) }
                    }

                    override fun onStart() {

                    }

                    override fun onError(throwable: Throwable?) {

                    }

                })
            }

        } else if (data != null && data.extras != null) {
            // Thumbnail returned by the camera
            val bitmap = data.extras?.get("data") as Bitmap
            ImageLoader.loaderAvatar(this, bitmap, mBinding.avatar)

            // Same flow as the gallery branch, but the compressor receives the Bitmap rather than
            // a Uri.
            ImageCompressor.compressUri(this, bitmap, 500, object : CompressListener {
                override fun onSuccess(file: File?) {
                    file?.let { file1 -> mViewModel.upFile(file1) }
                }

                override fun onStart() {


                }

                override fun onError(throwable: Throwable?) {

                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from the rename, password and pay-password
        // screens, so edits made there reappear here.
        mViewModel.getUserInfo(null)
    }

    fun selectDialog() {
        // A new sheet is inflated on each call. Every option dismisses it after starting its
        // action.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogStyle)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_boy).setThrottledClickListener {
            getImage(1)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_girl).setThrottledClickListener {
            getImage(0)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.cancel).setThrottledClickListener { dialog.dismiss() }
        dialog.show()
    }

}
