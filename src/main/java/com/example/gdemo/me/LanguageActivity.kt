/*
 * Shows three language rows, each with a marker image, and saves the tapped row's locale through
 * LocaleManager. On start, the stored "language" preference decides which marker shows
 * ic_lang_select. Every branch and every click handler sets all three images, so exactly one row
 * appears selected at a time.
 */
package com.example.gdemo.me

import android.os.Bundle
import com.example.gdemo.R
import unnamed.ActivityLanguageBinding as LanguageBinding
import com.example.gnsbase.base.BaseActivity
import unnamed.setThrottledClickListener
import unnamed.DefaultViewModel as LanguageViewModel
import unnamed.LocaleManager
import com.blankj.utilcode.util.SPUtils
import java.util.Locale

class LanguageActivity : BaseActivity<LanguageBinding, LanguageViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_language
    override fun getVariableId(): Int = -1
    override fun getViewModelClass(): Class<LanguageViewModel> =
        LanguageViewModel::class.java
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // With nothing stored this is an empty string, which matches neither test below, so
            // the Traditional Chinese marker is shown.
            val lan = SPUtils.getInstance().getString("language")
            when {
                // Case-insensitive substring test, checked first, so stored values such as "EN" or
                // "en_US" both mark English.
                lan.contains("en", true) -> {
                    imgCn.setImageResource(R.mipmap.no_select)
                    imgTw.setImageResource(R.mipmap.no_select)
                    imgEn.setImageResource(R.mipmap.ic_lang_select)
                }
                // Exact match only: a value such as "zh_CN" fails here and falls through to the
                // Traditional Chinese branch.
                lan == "zh" -> {
                    imgCn.setImageResource(R.mipmap.ic_lang_select)
                    imgTw.setImageResource(R.mipmap.no_select)
                    imgEn.setImageResource(R.mipmap.no_select)
                }
                else -> {
                    imgCn.setImageResource(R.mipmap.no_select)
                    imgTw.setImageResource(R.mipmap.ic_lang_select)
                    imgEn.setImageResource(R.mipmap.no_select)
                }
            }
            // The three handlers differ only in the saved locale and which image gets
            // ic_lang_select; the markers are set directly instead of re-reading the preference.
            cn.setThrottledClickListener {
                LocaleManager.saveMainLocale(this@LanguageActivity, Locale.SIMPLIFIED_CHINESE)
                imgCn.setImageResource(R.mipmap.ic_lang_select)
                imgEn.setImageResource(R.mipmap.no_select)
                imgTw.setImageResource(R.mipmap.no_select)
            }
            en.setThrottledClickListener {
                LocaleManager.saveMainLocale(this@LanguageActivity, Locale.US)
                imgCn.setImageResource(R.mipmap.no_select)
                imgTw.setImageResource(R.mipmap.no_select)
                imgEn.setImageResource(R.mipmap.ic_lang_select)
            }
            cnTw.setThrottledClickListener {
                LocaleManager.saveMainLocale(
                    this@LanguageActivity, Locale.TRADITIONAL_CHINESE
                )
                imgCn.setImageResource(R.mipmap.no_select)
                imgTw.setImageResource(R.mipmap.ic_lang_select)
                imgEn.setImageResource(R.mipmap.no_select)
            }
        }
    }
}
