/*
 * Runs a screen that converts the user's balance into a chosen currency and sends it to a
 * recipient account. The view model's live data drives it in stages: the currency list picks a
 * currency, which triggers a price query; the price result sets rates, limits and the ID mode, and
 * wires the live fee preview. Pressing next checks the recipient account, and that result opens a
 * confirmation dialog. The dialog submits the exchange after fingerprint or password plus
 * email-code verification. Fields such as currencyCode, idType and the limits are shared state,
 * written by observers and read later by click handlers and the dialog.
 */
package com.example.gdemo.me

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.home.CountryActivity
import com.example.gdemo.home.WithdrawalHistoryActivity
import com.example.gdemo.widget.CountTimeView
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.ActivityContributeExchangeBinding as ExchangeBinding
import unnamed.FingerprintHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import unnamed.setThrottledClickListener

/**
 * The base class supplies mBinding and mViewModel and calls initView and addObserver; observers
 * here write fields that later click handlers read.
 */
class CExchangeActivity : BaseActivity<ExchangeBinding, CExchangeViewModel>() {

    // 兑换比例（GJ -> GB）
    private var exchangeRate = ""
    // 兑换手续费
    private var feeRate = ""
    // 币种CODE
    private var currencyCode = ""
    // 证件类型："0" 或 "1"
    private var idType = "0"
    // 支持的证件模式："0"、"1"、"2"
    var supportModel = ""
    // 单笔限额
    var singleLimit = "0.0"
    // 每日限额
    var dailyRemain = "0.0"

    /**
     * Only written, from the swap-rate result; nothing in this class reads it.
     */
    private var gjToGbRate: String? = null
    /**
     * Written when the currency list resolves a selection. The result handler in onActivityResult
     * does not update it.
     */
    private var selectedName: String? = null

    // 可选列表对应的实体
    lateinit var commonList: List<PowerBean>
    /**
     * Created at the end of initView and used by the dialog and the lifecycle methods, so those
     * must not run before initView finishes.
     */
    private lateinit var fingerHelper: FingerprintHelper

    // 限制只保留四位小数
    private val decimalFilter = InputFilter { source, start, end, dest, dstart, dend ->
        // 如果之前没有输入字符情况下，输入.自动补0
        if (dest.isEmpty()) {
            // A leading "." on empty input becomes "0.", so the value always parses as a number.
            if (source == ".") {
                return@InputFilter "0."
            }
        }
        val text = dest.toString()
        // Splits the current text at the dot. Index 1 is the fraction part when one exists.
        val split = text.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.size > 1) {
            if (split[1].length == 4) {
                // dest.length - dstart counts the characters after the insertion point. With
                // "12.3456" and the cursor at the end, 7 - 7 = 0 is below 5, so the input is
                // rejected. With the cursor at 0, 7 - 0 = 7 is allowed, so digits can still go
                // before the integer part.
                if (dest.length - dstart < 5) {
                    return@InputFilter ""
                }
            }
        }
        // Returning null keeps the typed input unchanged.
        null
    }

    override fun addObserver() {
        super.addObserver()
        // Price result for the selected currency. It stores the rate, fee, supported ID modes and
        // both limits, and these drive the preview and the confirmation dialog.
        mViewModel.gnsPriceLive.observe(this) {
            if (it != null) {
                mBinding.tvRate.text = "1${getString(R.string.GJ)}=" + it.gjXfqRate + getString(R.string.GB)
                exchangeRate = it.gjXfqRate
                feeRate = it.feeRate
                supportModel = it.supportModel
                singleLimit = it.singleLimit
                dailyRemain = it.dailyRemain

                // 仅当 supportModel 为 "2" 时展示切换按钮
                if (supportModel != "2") {
                    mBinding.idSelect.visibility = View.GONE
                }

                // Modes "1" and "2" start in type "1", mode "0" starts in type "0", and only mode
                // "2" lets the user switch. Any other value leaves idType and the labels as they
                // were.
                if (supportModel == "1" || supportModel == "2") {
                    if (supportModel == "2") {
                        mBinding.idSelect.visibility = View.VISIBLE
                    }
                    mBinding.idSelect.text = this.getString(R.string.switch_hkid)
                    mBinding.tvIdType.text = this.getString(R.string.id_type1)
                    mBinding.etAccount.hint = this.getString(R.string.input_imce_id)
                    idType = "1"
                } else if (supportModel == "0") {
                    mBinding.idSelect.text = this.getString(R.string.switch_qcid)
                    mBinding.tvIdType.text = this.getString(R.string.id_type2)
                    mBinding.etAccount.hint = this.getString(R.string.input_id)
                    idType = "0"
                }


                // The toggle flips between the two ID types and clears the account field, since an
                // ID typed for one type does not fit the other.
                mBinding.idSelect.setThrottledClickListener {
                    mBinding.etAccount.setText("")
                    if (idType == "1") {
                        mBinding.idSelect.text = this.getString(R.string.switch_qcid)
                        mBinding.tvIdType.text = this.getString(R.string.id_type2)
                        mBinding.etAccount.hint = this.getString(R.string.input_id)
                        idType = "0"
                    } else {
                        mBinding.idSelect.text = this.getString(R.string.switch_hkid)
                        mBinding.tvIdType.text = this.getString(R.string.id_type1)
                        mBinding.etAccount.hint = this.getString(R.string.input_imce_id)
                        idType = "1"
                    }
                }


                // The preview watcher is added only here, after the rates are known, because the
                // BigDecimal constructors below need exchangeRate and feeRate to hold numbers.
                mBinding.etAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s != null && s.isNotEmpty()) {
                            if ((s.toString().toDoubleOrNull() ?: 0.0) > 0) {
                                // Receive = amount × exchangeRate, truncated to 4 decimals.
                                // Example: amount 10 at rate 2 shows 20.0000.
                                val bigDecimal =
                                    BigDecimal(exchangeRate).multiply(BigDecimal(s.toString())).setScale(4, RoundingMode.DOWN);
                                // Fee = amount × feeRate / 100, truncated to 4 decimals. Example:
                                // amount 10 with feeRate 0.5 gives 10 × 0.005 = 0.0500. Dividing
                                // by 100 always ends, so divide without a scale does not throw.
                                val bigDecimalFee =
                                    BigDecimal(s.toString()).multiply(BigDecimal(feeRate).divide(BigDecimal(100))).setScale(4, RoundingMode.DOWN);
                                mBinding.tvFee.text = bigDecimalFee.toPlainString()
                                // A non-zero fee that truncates to zero is shown as the smallest
                                // unit. Example: amount 0.001 at feeRate 1 gives 0.00001, which
                                // truncates to 0.0000 and is shown as 0.0001.
                                if (bigDecimalFee.toPlainString() == "0.0000" && BigDecimal(feeRate).signum() != 0) {
                                    mBinding.tvFee.text = "0.0001"
                                }
                                mBinding.tvReceive.text = bigDecimal.toPlainString()

                            } else {
                                // Zero or unparsable amounts, such as "0.", reset the preview
                                // instead of reaching the BigDecimal math.
                                mBinding.tvFee.text = "0.0000"
                                mBinding.tvReceive.text = "0"
                            }

                        } else {
                            mBinding.tvFee.text = "0.0000"
                            mBinding.tvReceive.text = "0"
                        }

                    }

                })
                // Setting the text to itself fires afterTextChanged, so an amount typed before
                // this price arrived is recalculated with the new rates.
                mBinding.etAmount.text = mBinding.etAmount.text;
            }


        }

        // Shows the available balance, labelled as GJ.
        mViewModel.coinLive.observe(this) {
            if (it != null) {
                mBinding.tvAvailable.text =
                    this.getString(R.string.Available) + ": " + it.gjAmount + this.getString(R.string.GJ)
            }
        }

        // Result of checkRecAccountId, started by the next button. The tip text is picked by
        // idType before the outcome is known.
        mViewModel.checkLive.observe(this) {
            if (idType == "0") {
                mBinding.tvTip.text = this.getString(R.string.title_send5)
            } else {
                mBinding.tvTip.text = this.getString(R.string.title_send6)
            }
            if (it != null) {
                // For ID type "1", a result without a uid counts as not found. In every other
                // non-null case the tip is hidden and the confirmation dialog opens with the
                // recipient's nickname, or their real name when there is no nickname.
                if (it.uid.isNullOrEmpty() && idType == "1") {
                    mBinding.tvTip.visibility = View.VISIBLE
                } else {
                    mBinding.tvTip.visibility = View.GONE
                    // UserManager.getInfo(true) is assumed to return a value here, and the !!
                    // throws if it does not.
                    val info = UserManager.getInfo(true)!!
                    showDialog(
                        info.emailAddress,
                        if (it.nickName.isNullOrEmpty()) it.realName else it.nickName, it.uid
                    )
                }
            } else {
                // A null check result means the recipient does not exist.
                mBinding.tvTip.text = this.getString(R.string.no_user);
                mBinding.tvTip.visibility = View.VISIBLE
            }
        }

        // The exchange was submitted, so the screen shows a toast and closes.
        mViewModel.destoryLive.observe(this) {
            ToastUtils.showLong(this.getString(R.string.exchange_submit))
            finish()
        }

        mViewModel.swapLive.observe(this) {
            if (it != null) {
                gjToGbRate = it.gjToGbRate
            }
        }

        // The currency list arrived. It sets the selection and wires the next and select controls.
        // An empty or null list leaves those controls without handlers.
        mViewModel.commonListLive.observe(this) {
            if (it != null && it.isNotEmpty()) {
                val list = mutableListOf<String?>()
                commonList = it
                commonList.forEach { area ->
                    list.add(area.name)
                }

                // "-1" is a sentinel for "no preset currency". The name and code come from the
                // intent extras, or from the first list entry when no name extra is present.
                if (currencyCode == "-1") {
                    val noName = intent.getStringExtra("name").isNullOrEmpty()
                    val name = if (noName) commonList[0].name else intent.getStringExtra("name") ?: ""
                    val code = if (noName) commonList[0].value else intent.getStringExtra("code") ?: ""
                    mBinding.select.text = name
                    selectedName = name
                    currencyCode = code

                    mBinding.select.setTextColor(Color.parseColor("#333333"))
                    //查询价格
                    mViewModel.gnsPrice(currencyCode)
                    //查询汇率
                    mViewModel.swapRate()
                } else if (currencyCode != "") {

                    // A preset code is matched against the list. The last match wins, and with no
                    // match the label and selectedName become blank or empty while the price query
                    // still runs for the code.
                    val find = it.findLast { bean->
                        bean?.value == currencyCode
                    }

                    mBinding.select.text = find?.name
                    selectedName = find?.name ?: ""
                    mBinding.select.setTextColor(Color.parseColor("#333333"))
                    mViewModel.gnsPrice(currencyCode)
                }

                //点击提交按钮
                mBinding.next.setThrottledClickListener {
                    // Does nothing until an account, an amount and a currency are all present.
                    if (mBinding.etAccount.text.isNullOrEmpty()
                        || mBinding.etAmount.text.isNullOrEmpty() || currencyCode == ""
                    ) {
                        return@setThrottledClickListener
                    } else {
                        val info = UserManager.getInfo(true)!!
                        // Users without a trade password are sent to set one instead of having the
                        // account checked.
                        if (!info.isSetTradePassword) {
                            this.startActivity(SetPayPswActivity::class.java)
                        } else {
                            mViewModel.checkRecAccountId(
                                mBinding.etAccount.text.toString(),
                                currencyCode, idType
                            )

                        }
                    }

                }

                // it1 is unused. it is the whole currency list from the outer observer, passed to
                // the picker as JSON. The picker's reply is handled by the 0x55 branch of
                // onActivityResult.
                mBinding.select.setThrottledClickListener { it1 ->
                    val intent = Intent(this, CountryActivity::class.java)
                    val json = GsonUtils.toJson(it)
                    intent.putExtra("list", json)
                    startActivityForResult(intent, 0x55)

                }

                mBinding.selectLl.setThrottledClickListener {
                    mBinding.select.callOnClick()
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // The "id" extra seeds currencyCode. If it is missing the code stays empty, and the
            // list observer then selects nothing.
            currencyCode = intent.getStringExtra("id") ?: ""

            etAmount.filters = arrayOf(decimalFilter)
            // The list and swap-rate requests start here. Their results arrive through the
            // commonListLive and swapLive observers.
            mViewModel.withdrawList()
            mViewModel.swapRate()

            titleBar.setOnRightClick {
                this@CExchangeActivity.startActivity(WithdrawalHistoryActivity::class.java)
            }


            go.setThrottledClickListener {
                // Uses the same request code as the currency picker, so a result from this screen
                // is handled as a currency selection too.
                val intent = Intent(this@CExchangeActivity, GExchangeActivity::class.java)
                startActivityForResult(intent, 0x55)
            }
            // Offers the fingerprint setup once per user. The prompt shows only if the user has
            // neither dismissed-and-opened it before ("isOpen") nor enabled fingerprint
            // ("isFinger"). Confirming records "isOpen" so it is not shown again.
            if (!SPUtils.getInstance().getBoolean("isOpen" + UserManager.userId) && !SPUtils.getInstance().getBoolean(
                    "isFinger" + UserManager.userId,
                    false
                )
            ) {
                ShowDialog.tipsDialog(
                    this@CExchangeActivity,
                    this@CExchangeActivity.getString(R.string.p_3_152),
                    this@CExchangeActivity.getString(R.string.p_3_362)
                ) {
                    SPUtils.getInstance().put("isOpen" + UserManager.userId, true)
                    startActivity(FingerSecureActivity::class.java)
                }
            }

            fingerHelper = FingerprintHelper(this@CExchangeActivity)
        }
    }

    fun setSelect() {
    }

    /**
     * Applies a currency choice returned through request 0x55, then refreshes the price and swap
     * rate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0x55 -> if (data != null) {
                // With no name in the result it falls back to commonList[0]. That needs the
                // currency-list observer to have run already, or the lateinit read throws.
                val noName = data.getStringExtra("name").isNullOrEmpty()
                val name = if (noName) commonList[0].name else data.getStringExtra("name") ?: ""
                val code = if (noName) commonList[0].value else data.getStringExtra("code") ?: ""
                mBinding.select.text = name
                currencyCode = code

                mBinding.select.setTextColor(Color.parseColor("#333333"))

                //查询价格
                mViewModel.gnsPrice(currencyCode)
                //查询汇率
                mViewModel.swapRate()

            }
        }
    }

    /**
     * Builds the confirmation dialog for an exchange to the typed account. name is the recipient's
     * display name, and code is the uid from the account check. It chooses between fingerprint and
     * password-plus-email-code verification and submits through destoryExchange.
     */
    fun showDialog(email: String, name: String?, code: String?) {
        val account = mBinding.etAccount.text.toString()

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_psw, null)
        val builder = AlertDialog.Builder(this, R.style.dialogNoBg)
        builder.setView(dialogView)
        val dialog = builder.show()
        val display = windowManager.defaultDisplay // 为获取屏幕宽、高
        val lp =
            dialog!!.window!!.attributes // 获取对话框当前的参数值
        // Sizes the dialog to 90% of the screen width.
        lp.width = (display.width * 0.9).toInt()
        dialog.window!!.attributes = lp

        val etPsw = dialogView.findViewById<EditText>(R.id.et_psw)
        val etCode = dialogView.findViewById<EditText>(R.id.et_code)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv)
        val tvNext = dialogView.findViewById<TextView>(R.id.next)
        val tvEmail = dialogView.findViewById<TextView>(R.id.email)
        val tvFPsw = dialogView.findViewById<TextView>(R.id.f_psw)
        val tvAccount = dialogView.findViewById<TextView>(R.id.tv_account)
        val tvAccount2 = dialogView.findViewById<TextView>(R.id.tv_account2)
        val tvCoins = dialogView.findViewById<TextView>(R.id.tv_coins)
        val tvAmount = dialogView.findViewById<TextView>(R.id.tv_amount)
        val tvCode = dialogView.findViewById<TextView>(R.id.tv_code)
        val tvFinger = dialogView.findViewById<TextView>(R.id.tv_finger)
        val tvTitle = dialogView.findViewById<TextView>(R.id.title)
        val llPsw = dialogView.findViewById<LinearLayout>(R.id.ll_psw)
        val llEmail = dialogView.findViewById<LinearLayout>(R.id.email_layout)
        val llCoin = dialogView.findViewById<LinearLayout>(R.id.ll_coin)
        val llAccount = dialogView.findViewById<LinearLayout>(R.id.ll_account)
        val llCode = dialogView.findViewById<LinearLayout>(R.id.ll_code)
        val tvTime = dialogView.findViewById<CountTimeView>(R.id.tv_time)


        // These flags compare the typed amount with the limits from the price result. Example:
        // singleLimit 1000 and amount 1500 make isSingleLimit true. The amount is non-empty
        // because the next button checked it.
        val isSingleLimit = mBinding.etAmount.text.toString().toDouble() > singleLimit.toDouble()
        val isDailyRemain = mBinding.etAmount.text.toString().toDouble() > dailyRemain.toDouble()

        val isFinger = SPUtils.getInstance().getBoolean("isFinger" + UserManager.userId)
        val isXF = SPUtils.getInstance().getBoolean("isXf" + UserManager.userId)
        // Password mode is the default unless fingerprint is enabled ("isFinger") and the "isXf"
        // flag is also set for this user.
        var isPsw = !isFinger || !isXF

        // When fingerprint is available, the dialog opens in fingerprint mode with the password
        // and email rows hidden. The toggle switches modes, but only while the amount is within
        // both limits; otherwise it shows the limits in a toast.
        if (isFinger && isXF) {
            tvFinger.text = this.getString(R.string.verify2)
            tvTitle.text = "${this.getString(R.string.Identity)}"
            tvFinger.setThrottledClickListener {
                if (isSingleLimit || isDailyRemain) {
                    ToastUtils.showLong(this.getString(R.string.single_limit) + singleLimit + "，" + this.getString(R.string.day_limit) + dailyRemain);
                } else {
                    isPsw = !isPsw
                    if (isPsw) {
                        llPsw.visibility = View.VISIBLE
                        llEmail.visibility = View.VISIBLE
                        tvEmail.visibility = View.VISIBLE
                        tvFPsw.visibility = View.VISIBLE
                        tvFinger.text = getString(R.string.verify1)
                        tvTitle.text = this.getString(R.string.verify)
                    } else {
                        llPsw.visibility = View.GONE
                        llEmail.visibility = View.GONE
                        tvEmail.visibility = View.GONE
                        tvFPsw.visibility = View.GONE
                        tvFinger.text = getString(R.string.verify2)
                        tvTitle.text = this.getString(R.string.Identity)
                    }
                }
            }
            llPsw.visibility = View.GONE
            tvFPsw.visibility = View.GONE
            tvEmail.visibility = View.GONE
        } else {
            // Without fingerprint enabled, this control opens the fingerprint setup and closes the
            // dialog.
            tvFinger.text = this.getString(R.string.p_3_362)
            tvFinger.setThrottledClickListener {
                this.startActivity(FingerSecureActivity::class.java)
                dialog.dismiss()
            }
            llEmail.visibility = View.VISIBLE
            tvEmail.visibility = View.VISIBLE
        }
        tvEmail.text = email

        llCoin.visibility = View.VISIBLE
        llAccount.visibility = View.VISIBLE

        tvAccount.text = "${mBinding.select.text}${this.getString(R.string.transfer)}ID"
        tvAccount2.text = account

        // For ID type "1", the code row shows the typed ID and the second account row shows the
        // uid from the check.
        if (idType == "1") {
            llCode.visibility = View.VISIBLE
            tvCode.text = account
            tvAccount2.text = code
        }


        // Over-limit amounts force password mode even when fingerprint is available, overriding
        // the hidden rows set above.
        if ((isSingleLimit || isDailyRemain) && isFinger && isXF) {
            isPsw = true
            llPsw.visibility = View.VISIBLE
            llEmail.visibility = View.VISIBLE
            tvEmail.visibility = View.VISIBLE
            tvFPsw.visibility = View.VISIBLE
            tvFinger.text = getString(R.string.verify1)
        }

        tvCoins.text = "${mBinding.select.text}${this.getString(R.string.exchange)}"
        tvAmount.text = name ?: ""

        ivClose.setThrottledClickListener { dialog.dismiss() }
        tvFPsw.setThrottledClickListener { this.startActivity(SetPayPswActivity::class.java) }

        tvTime.setThrottledClickListener {
            // Requests an email verification code and starts the countdown. The dismiss listener
            // below clears the timer.
            mViewModel.getAuthCode(email)
            tvTime.onStart()
        }
        tvNext.setThrottledClickListener {
            // isPsw is read at click time, so it follows any toggling done after the dialog
            // opened.
            if (!isPsw) {
                showLoading2(getString(R.string.p_3_364))
                // Fingerprint path: on success it submits with empty password and code and mode
                // flag "1". On failure it shows the message only when one is given.
                fingerHelper.authenticate({
                    hideLoading2()
                    mViewModel.destoryExchange(
                        mBinding.etAmount.text.toString(),
                        "",
                        "",
                        account, currencyCode, idType, "1"
                    )
                    dialog.dismiss()
                }, {
                    hideLoading2()
                    if (it.isNotEmpty()) {
                        ToastUtils.showLong(it)
                    }
                })
                // Closing the loading dialog cancels a pending fingerprint prompt.
                dialog2?.setOnDismissListener {
                    if (fingerHelper.isAuthenticating()) {
                        fingerHelper.cancelAuthentication()
                    }
                }
            } else {
                // 密码、验证码或币种为空，返回
                if (etPsw.text.isNullOrEmpty()) return@setThrottledClickListener
                if (etCode.text.isNullOrEmpty()) return@setThrottledClickListener
                if (currencyCode == "") return@setThrottledClickListener
                // Password path: it needs a password, an email code and a currency, and submits
                // with mode flag "0". Both paths send the typed account, not the uid.
                mViewModel.destoryExchange(
                    mBinding.etAmount.text.toString(),
                    etPsw.text.toString(),
                    etCode.text.toString(),
                    account, currencyCode, idType, "0"
                )
                dialog.dismiss()
            }
        }

        dialog.setOnDismissListener {
            tvTime.clearTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending fingerprint prompt when the screen is destroyed or paused, so no
        // callback runs against a screen that is gone.
        if (fingerHelper.isAuthenticating()) {
            fingerHelper.cancelAuthentication()
        }
    }

    override fun onPause() {
        super.onPause()
        if (fingerHelper.isAuthenticating()) {
            fingerHelper.cancelAuthentication()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen becomes visible, so the data from getGnsRecord is re-fetched
        // after returning from other screens.
        mViewModel.getGnsRecord()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contribute_exchange
    }

    override fun getViewModelClass(): Class<CExchangeViewModel> {
        return CExchangeViewModel::class.java
    }

    override fun getVariableId(): Int {
        return -1
    }
}
