/*
 * Base screen for data-binding activities: it builds the layout binding, attaches a ViewModel made
 * per subclass, subscribes to that ViewModel's UI events, then applies a saved language. The
 * ViewModel's showDialogEvent, showDialogEvent2, dismissDialogEvent and finishEvent drive two
 * separate loading dialogs and closing the screen. Each loading dialog is cached with its last tip
 * text. Helpers start other activities with an "id" extra or open ContainerActivity with a
 * fragment name. A touch-down anywhere hides the soft keyboard unless keepKeyboard is nonzero.
 */
package com.example.gnsbase.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.chad.library.R as LibR
import com.example.gnsbase.R
import com.example.gnsbase.kotlinextend.BaseViewModel

import java.util.Locale

import com.blankj.utilcode.util.ColorUtils
import androidx.databinding.DataBindingUtil
import unnamed.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import androidx.lifecycle.ViewModelProvider

/**
 * Subclasses supply the ViewModel class, layout id and binding variable id; initView runs once the
 * binding and observers are ready.
 */
abstract class BaseActivity<V : ViewDataBinding, M : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: V
    /**
     * Created on first access, scoped to this activity, so it survives configuration changes; the
     * first use is in setVariable or addObserver.
     */
    val mViewModel: M by lazy { ViewModelProvider(this).get(getViewModelClass()) }

    abstract fun getViewModelClass(): Class<M>

    // 布局
    abstract fun getLayoutId(): Int

    // BR.xxx，即ViewModel的id
    abstract fun getVariableId(): Int

    // 初始化view
    abstract fun initView(savedInstanceState: Bundle?)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.setStatusBarLightMode(this, true)

        // The binding must exist before lifecycleOwner is set, so LiveData bound in the layout
        // follows this activity's lifecycle.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())

        mBinding.lifecycleOwner = this
        // A variable id of -1 means the layout has no ViewModel variable to bind.
        if (getVariableId() != -1) {
            //设置variable
            mBinding.setVariable(getVariableId(), mViewModel)
        }
        //与ViewModel进行ui、数据同步
        addObserver()
        // initView runs after observers are attached, so events posted during setup reach the
        // dialogs.
        initView(savedInstanceState)
        val locale = SPUtils.getInstance().getString("language")
        // Only "zh", "zh_tw" and "en" change the locale; any other non-empty value does nothing,
        // while an empty value falls back to Simplified Chinese.
        if (locale.isNotEmpty()) {
            when (SPUtils.getInstance().getString("language")) {
                "zh" -> saveLocale(this, Locale.SIMPLIFIED_CHINESE)
                "zh_tw" -> saveLocale(this, Locale.TRADITIONAL_CHINESE)
                "en" -> saveLocale(this, Locale.US)
            }
        }else{
            saveLocale(this,Locale.SIMPLIFIED_CHINESE)
        }
    }

    //保存当前切换语言
    private fun saveLocale(activity: Activity, locale: Locale) {
        val language = locale.language
        val country = locale.country
        // The stored key comes from the locale: Locale.US gives "en", SIMPLIFIED_CHINESE gives
        // "zh" (country CN), and TRADITIONAL_CHINESE gives "zh" with country "TW", which matches
        // "tw" ignoring case and becomes "zh_tw".
        var sLanguage = language
        if (country.contains("tw", true)) {
            sLanguage = "zh_tw"
        }
        SPUtils.getInstance().put("language", sLanguage)
        val res = activity.resources
        val configuration = res.configuration
        configuration.setLocale(locale)
        res.updateConfiguration(configuration, res.displayMetrics)
        activity.createConfigurationContext(configuration)
    }

    /**
     * start activity with class
     */
    fun startActivity(mClass: Class<*>) {
        val intent = Intent(this, mClass)
        startActivity(intent)
    }

    /**
     * start activity with class
     */
    fun startActivity(mClass: Class<*>, id: String) {
        val intent = Intent(this, mClass)
        intent.putExtra("id", id)
        startActivity(intent)
    }

    fun startActivity(mClass: Class<*>, id: Int) {
        val intent = Intent(this, mClass)
        intent.putExtra("id", id)
        startActivity(intent)
    }

    /**
     * ContainerActivity gets the fragment's class name under "fragment" and, only when bundle is
     * non-null, its arguments under "bundle".
     */
    open fun startContainerActivity(canonicalName: String, bundle: Bundle?) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * 订阅ViewModel中liveData的数据
     */
    open fun addObserver() {
        //显示/隐藏加载框
        mViewModel.uiChangeLiveData.showDialogEvent.observe(this, Observer {
            showLoading(it)
        })
        mViewModel.uiChangeLiveData.showDialogEvent2.observe(this, Observer {
            showLoading2(it)
        })
        mViewModel.uiChangeLiveData.dismissDialogEvent.observe(this, Observer {
            hideLoading()
        })
        //关闭页面
        mViewModel.uiChangeLiveData.finishEvent.observe(this, Observer {
            finish()
        })
    }

    /**
     * Any nonzero value stops the keyboard from being hidden on touch-down.
     */
    var keepKeyboard = 0
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //隐藏键盘
        if (ev?.action == MotionEvent.ACTION_DOWN && keepKeyboard == 0) {
            KeyboardUtils.hideKeyboard(ev, currentFocus, this)
        }

        return super.dispatchTouchEvent(ev)
    }

    private var dialogTip = ""
    private var dialog: Dialog? = null
    var dialog2: Dialog? = null

    fun showLoading() {
        showLoading("")
    }

    fun showLoading(tip: String) {
        // The dialog is rebuilt only when none exists or the tip changed: showLoading("A") twice
        // reuses one dialog, then showLoading("B") dismisses it and builds a new one. An empty tip
        // shows the library's loading string.
        if (dialog == null || dialogTip != tip) {
            dialogTip = tip
            dialog?.dismiss()
            val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_app_loading, null, false)
            Glide.with(this).asGif().load(R.mipmap.ic_loading).into(inflate.findViewById<ImageView>(R.id.loading_iv))
            dialog = Dialog(this, R.style.showDialog)
            inflate.findViewById<TextView>(R.id.loading_tv).let {
                if (tip.isEmpty()) {
                    it.text = getString(LibR.string.brvah_loading)
                } else {
                    it.text = tip
                }
            }
            dialog?.setContentView(inflate, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        dialog?.show()

    }

    private var dialogTip2 = ""
    /**
     * Works like showLoading but keeps its own dialog and tip, and this dialog cannot be dismissed
     * by touching outside it.
     */
    fun showLoading2(tip: String) {
        if (dialog2 == null || dialogTip2 != tip) {
            dialogTip2 = tip
            dialog2?.dismiss()
            val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_app_loading, null, false)
            Glide.with(this).asGif().load(R.mipmap.ic_loading).into(inflate.findViewById<ImageView>(R.id.loading_iv))
            dialog2 = Dialog(this, R.style.showDialog)
            inflate.findViewById<TextView>(R.id.loading_tv).let {
                if (TextUtils.isEmpty(tip)) {
                    it.text = getString(LibR.string.brvah_loading)
                } else {
                    it.text = tip
                }
            }
            dialog2?.setContentView(inflate, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            dialog2?.setCanceledOnTouchOutside(false)
        }
        dialog2?.show()
    }

    /**
     * Only the first dialog is closed; dismissDialogEvent calls just this method, so dialog2 stays
     * open until hideLoading2 runs.
     */
    fun hideLoading() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    fun hideLoading2() {
        if (dialog2 != null && dialog2!!.isShowing) {
            dialog2?.dismiss()
        }
    }

    /**
     * Resolves the string through the BaseApplication instance rather than this activity's
     * resources.
     */
    fun MgetString(msg: Int): String {
        return BaseApplication.getInstance().getString(msg)
    }
}
