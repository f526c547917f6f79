/*
 * Runs the splash screen: it applies the saved language, forces light mode, and asks for agreement
 * once through a dialog before moving on. After agreement, stored as the servers flag, it waits
 * two seconds and opens the login screen when no token is saved, or the main screen otherwise.
 */
package com.example.gdemo

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.example.gdemo.home.LoginActivity
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import java.util.Locale
import kotlinx.coroutines.delay
import unnamed.ActivitySpBinding
import unnamed.LocaleManager
import unnamed.DefaultViewModel as SpViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import com.blankj.utilcode.util.SPUtils

/**
 * 描述：启动页面
 */
class SpActivity : BaseActivity<ActivitySpBinding, SpViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_sp

    override fun getVariableId(): Int = -1

    override fun getViewModelClass(): Class<SpViewModel> = SpViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        //默认语言是简体中文
        if (SPUtils.getInstance().getString("language").isNotEmpty()) {
            when (SPUtils.getInstance().getString("language")) {
                "en" -> LocaleManager.saveLocale(this, Locale.US, 0)
                "zh" -> LocaleManager.saveLocale(this, Locale.SIMPLIFIED_CHINESE, 0).apply {
                    mBinding.splashBackground.setBackgroundResource(R.mipmap.sp_cn)
                }
                "zh_tw" -> LocaleManager.saveLocale(this, Locale.TRADITIONAL_CHINESE, 0)
            }
        } else {
            LocaleManager.saveLocale(this, Locale.SIMPLIFIED_CHINESE, 0)
        }
        mBinding.tvAppName.text = getString(R.string.app_name)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        if (SPUtils.getInstance().getBoolean("servers",false)) {
            start()
        } else {
            ShowDialog.spDialog(this) {
                // The dialog reports "1" for acceptance; any other result closes the splash
                // without storing the flag, so the dialog shows again on the next launch.
                if (it == "1") {
                    SPUtils.getInstance().put("servers",true)
                    start()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * 启动页面
     */
    fun start() {
        // Example: with the token stored as an empty string, isNullOrEmpty is true and
        // LoginActivity opens; the splash finishes in both branches.
        GlobalScope.launch {
            delay(2000)
            if (SPUtils.getInstance().getString("token").isNullOrEmpty()) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(MainActivity::class.java)
            }
            finish()
        }
    }
}
