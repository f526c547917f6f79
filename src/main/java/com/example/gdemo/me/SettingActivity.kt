/*
 * Settings screen built on a view model. initView requests the app version and custom rules and
 * wires the buttons, while addObserver reacts to the LiveData results by updating the version
 * text, filling up to three rule rows, and, on logout, clearing the stored user and restarting at
 * login. Clearing the cache, logging out and cancelling the account each ask for confirmation
 * first. Cancellation then opens a code dialog that sends a code to the user's email and submits
 * the entered code to the view model.
 */
package com.example.gdemo.me

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.example.gdemo.R
import com.example.gdemo.home.LoginActivity
import com.example.gdemo.home.NoticeActivity
import com.example.gdemo.widget.CountTimeView
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity


import unnamed.AppInfo
import unnamed.CacheUtil
import unnamed.DialogUtil
import unnamed.ActivitySettingBinding as SettingBinding
import unnamed.UserManager
import unnamed.setThrottledClickListener

class SettingActivity : BaseActivity<SettingBinding, SettingViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun getViewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    override fun addObserver() {
        super.addObserver()
        // The locally read version set in initView is replaced here with the version name from the
        // server response, which is then handed to DialogUtil.checkUpdate.
        mViewModel.versionLive.observe(this) { data ->
            data?.let { resp ->
                mBinding.versionInfo.text = String.format(
                    getString(R.string.p_3_64),
                    resp.verName
                )
                DialogUtil.checkUpdate(this, resp)
            }
        }
        mViewModel.logoutLive.observe(this) {
            UserManager.delete()
            UserManager.userInfo()
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; combined, they drop the whole
            // back stack so Back cannot return to screens of the logged-out session.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        mViewModel.rulesLive.observe(this) { data ->
            data?.let { list ->
                var i = 0
                // Rows are matched to list positions in order. With two rules, rows 1 and 2 show
                // list[0] and list[1] and row 3 is hidden; with five rules, only the first three
                // are shown.
                listOf(
                    mBinding.rule1 to mBinding.ruleTitle1,
                    mBinding.rule2 to mBinding.ruleTitle2,
                    mBinding.rule3 to mBinding.ruleTitle3
                ).forEach { (layout, textView) ->
                    if (i < list.size) {
                        layout.visibility = View.VISIBLE
                        textView.text = list[i].name
                        // The value is copied because i keeps counting up. A click lambda
                        // capturing i itself would read 3 at click time and index past the list.
                        val index = i
                        layout.setThrottledClickListener {
                            val intent = Intent(this, NoticeActivity::class.java)
                            intent.putExtra("id", "自定义")
                            intent.putExtra("type", list[index].id.toString())
                            intent.putExtra("title", list[index].title)
                            startActivity(intent)
                        }
                    } else {
                        layout.visibility = View.GONE // 隐藏索引位置的布局
                    }
                    i++
                }

            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getAppVersion()
        mViewModel.customRulesList()
        mBinding.apply {
            // Both fields start from the installed version, so the screen has a value before the
            // server reply arrives.
            versionName.text = AppInfo.getVerName(this@SettingActivity)
            versionInfo.text = String.format(getString(R.string.p_3_64), AppInfo.getVerName(this@SettingActivity))
            setLanguage.setThrottledClickListener {
                startActivity(LanguageActivity::class.java)
            }
            // The size is read once when the screen opens. After clearing, the label is set to "0
            // M" rather than measured again.
            cacheSize.text = String.format(getString(R.string.p_3_63), CacheUtil.getTotalCacheSize(this@SettingActivity))
            clearCache.setThrottledClickListener {
                ShowDialog.tipsDialog(this@SettingActivity,getString(R.string.p_3_152), getString(R.string.p_3_150)){
                    CacheUtil.clearAllCache(this@SettingActivity)
                    cacheSize.text = String.format(getString(R.string.p_3_63), "0 M")
                }
            }
            next.setThrottledClickListener {
                ShowDialog.tipsDialog(this@SettingActivity,getString(R.string.p_3_152), getString(R.string.p_3_151)){
                    mViewModel.logout()
                }
            }
            next2.setThrottledClickListener {
                ShowDialog.tipsDialog(this@SettingActivity,getString(R.string.p_3_152), getString(R.string.p_3_402)){
                    // A stored user is required here; its email address is where the verification
                    // code will be sent.
                    val info=UserManager.getInfo()!!
                    showDialog(info.emailAddress)
                }

            }
            article2.setThrottledClickListener {
                startActivity(NoticeActivity::class.java,"隐私保护政策")
            }
            article1.setThrottledClickListener {
                startActivity(NoticeActivity::class.java,"用户服务协议")
            }
        }
    }

    fun showDialog(email:String){
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_code,null)
        val alertDialog = AlertDialog.Builder(this,R.style.dialogNoBg).run {
            setView(dialogView)
            show()
        }
        // The dialog width is derived from the display width. For example, 1080 px times 0.9 gives
        // 972 px.
        val defaultDisplay=this.windowManager.defaultDisplay
        // dialog takes 90% of the screen width
        val params=alertDialog!!.window!!.attributes
        params.width=(defaultDisplay.width*0.9).toInt()
        // The changed attributes are assigned back to the window so the new width is applied to
        // the dialog, which show() has already displayed.
        alertDialog.window!!.attributes=params
        val inputEdit=dialogView.findViewById<EditText>(R.id.dialog_input)
        val close=dialogView.findViewById<ImageView>(R.id.dialog_input_close)
        val ok=dialogView.findViewById<TextView>(R.id.dialog_input_ok)
        val getCode=dialogView.findViewById<CountTimeView>(R.id.send_code)
        close.setThrottledClickListener {
            alertDialog.dismiss()
        }
        getCode.setThrottledClickListener {
            // The countdown on the button starts before the code request is sent.
            getCode.onStart()
            mViewModel.getAuthCode(email)
        }
        ok.setThrottledClickListener {
            val input=inputEdit.text
            // Empty input is ignored and the dialog stays open; any entered text is passed to
            // cancelRegister, and the dialog closes.
            if(input.isNullOrEmpty()){
                return@setThrottledClickListener
            }
            mViewModel.cancelRegister(inputEdit.text.toString())
            alertDialog.dismiss()
        }
        // However the dialog is dismissed, the running countdown is cleared so it does not keep
        // ticking after the dialog is gone.
        alertDialog.setOnDismissListener {
            getCode.clearTimer()
        }
    }

}
