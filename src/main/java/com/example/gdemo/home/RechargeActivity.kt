/*
 * Shows the user's chain address for recharging as text and as a 128×128 QR code, with copy and
 * save-to-gallery actions, plus a tip that states the minimum amount. initView calls
 * getUserChainAddress and getCharge. The addressLive observer fills the view and binds the copy
 * and long-press handlers, and the minLive observer formats the tip. The title bar's right action
 * opens TransferListActivity.
 */
package com.example.gdemo.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityRechargeBinding
import unnamed.CommonUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import unnamed.RightClickListener

class RechargeActivity : BaseActivity<ActivityRechargeBinding, RechargeViewModel>() {


    override fun getLayoutId(): Int = R.layout.activity_recharge

    override fun getVariableId(): Int = -1

    override fun getViewModelClass(): Class<RechargeViewModel> = RechargeViewModel::class.java

    override fun addObserver() {
        super.addObserver()
        mViewModel.addressLive.observe(this, Observer {
            it?.let { address ->
                mBinding.tvAddress.text = address
                // The code is regenerated for each new address, and the handlers below are rebound
                // so they always use the latest address.
                mBinding.qrcode.setImageBitmap(CommonUtils.generateCode(address,128,128))
                mBinding.btnCopy.setOnClickListener {
                    CommonUtils.CopyText(this,address)
                }
                mBinding.qrcode.setOnLongClickListener {
                    val currentapiVersion = Build.VERSION.SDK_INT
                    // On API 33 and above without all-files access, this opens that settings page
                    // for this package. The permission request below still runs at once rather
                    // than after the user returns.
                    if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU && !Environment.isExternalStorageManager()){
                        val intent=Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data=Uri.parse("package:$packageName")
                        startActivity(intent)
                    }
                    // API 33 and above asks for READ_MEDIA_IMAGES; older versions ask for external
                    // storage read and write.
                    val permissions = if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                        )
                    } else {
                        arrayOf(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                    // RxPermissions emits true only when every requested permission is granted.
                    // The QR view is then drawn into a bitmap and inserted into the device's image
                    // store, and a toast confirms it. On refusal nothing happens.
                    RxPermissions(this).request(*permissions)
                        .subscribe {
                            if (it){
                                val bitmap = CommonUtils.viewConversionBitmap(mBinding.qrcode)
                                MediaStore.Images.Media.insertImage(contentResolver, bitmap, "title", "description")
                                ToastUtils.showLong(getString(R.string.assets_jz2))
                            }
                        }
                    // Returning true consumes the long press so that no click follows it.
                    return@setOnLongClickListener true
                }
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            mViewModel.getUserChainAddress()
            titleBar.setOnRightClick(object : RightClickListener {
                override fun call() {
                    startActivity(TransferListActivity::class.java,2)
                }
            })
            // No starter passes the "min" extra: the minimum comes from the charge config.
            mViewModel.getCharge()
        }
        // The tip is red from just after the first ':' up to the first ','. For example, "Min: 10,
        // ..." colours " 10", indices 4 to 7. The formatted text needs a ':' that comes before a
        // ','.
        mViewModel.minLive.observe(this) { min ->
            val holeSite = String.format(getString(R.string.p_3_214),min)
            val siteSpannable = SpannableString(holeSite)
            val colorSpan = ForegroundColorSpan(Color.RED)
            val startIndex=holeSite.indexOf(":")+1
            val endIndex=holeSite.indexOf(",")
            siteSpannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvTip.text = siteSpannable
        }
    }

}
