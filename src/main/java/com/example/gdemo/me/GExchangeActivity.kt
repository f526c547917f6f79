/*
 * An exchange screen that turns an entered amount into a receive amount at a quoted rate, then
 * confirms and submits the swap. The view model's requests run at start, and their LiveData
 * results fill the fields rate, feeRate and slipPoint. Those fields feed the live preview, the fee
 * and the final figure. Pressing next asks the view model for an amount out, whose reply opens a
 * confirmation dialog that ends in swapGj. A successful swap broadcasts a RefreshEvent and hands
 * off to CExchangeActivity, started or returned as a result depending on type.
 */
package com.example.gdemo.me

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.bean.RefreshEvent
import com.example.gdemo.home.GjHistoryActivity
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.ActivityGExchangeBinding
import unnamed.FingerprintHelper
import com.blankj.utilcode.util.GsonUtils
import unnamed.RightClickListener
import com.blankj.utilcode.util.SPUtils
import unnamed.UserManager
import org.greenrobot.eventbus.EventBus
import com.google.gson.reflect.TypeToken
import unnamed.setThrottledClickListener

class GExchangeActivity : BaseActivity<ActivityGExchangeBinding, GExchangeViewModel>() {
    /**
     * Decimal strings that stay "0" until the observers fill them; they are parsed with
     * BigDecimal, so they must hold plain numeric text.
     */
    var rate = "0"
    var feeRate = "0"
    var slipPoint = "0"
    lateinit var fingerHelper: FingerprintHelper
    /**
     * Taken from the "id" extra; "1" makes a successful swap start CExchangeActivity directly, and
     * any other value returns it through setResult.
     */
    var type = "0"

    override fun getViewModelClass(): Class<GExchangeViewModel> {
        return GExchangeViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Caps input at four decimal places, matching the setScale(4) used for every computed
        // amount.
        mBinding.etNum.filters = arrayOf(lengthFilter)
        type = intent.getStringExtra("id") ?: "0"
        // The three requests run independently; their results only reach the screen through the
        // observers in addObserver.
        mViewModel.getGnsRecord()
        mViewModel.feeRate()
        mViewModel.quote()
        mBinding.titleBar.setOnRightClick(object : RightClickListener {
            override fun call() {
                startActivity(GjHistoryActivity::class.java)
            }
        })
        fingerHelper = FingerprintHelper(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_g_exchange
    }

    override fun addObserver() {
        super.addObserver()
        mViewModel.coinLive.observe(this) {
            if (it != null) {
                mBinding.tvGnsAmount.text = it.gnsAmount
            }
        }

        mViewModel.feeLive.observe(this) {
            if (it != null) {
                feeRate = it.feeRate
                slipPoint = it.slipPoint
            }
        }

        mViewModel.quoteLive.observe(this) {
            if (it != null) {
                rate = it
                //1odc=***hk
                mBinding.tvRate.text = "1" + getString(R.string.me_ting_odc) + "=" + rate + getString(R.string.home_swap_hk)
                // The watcher and the next button are wired only once a quote arrives, so typing
                // before then updates nothing. Each further quote emission adds one more watcher.
                mBinding.etNum.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            mBinding.tvGetNum.text = "0"
                        } else {
                            // Text like "." parses to null and counts as 0. For example, rate
                            // "7.8" and input "12.5" show "97.5000".
                            if ((s.toString().toDoubleOrNull() ?: 0.0) > 0) {
                                val value = BigDecimal(
                                    rate
                                ).multiply(BigDecimal(s.toString())).setScale(
                                    4,
                                    RoundingMode.DOWN
                                ).toPlainString()
                                mBinding.tvGetNum.text = value
                            } else {
                                mBinding.tvGetNum.text = "0"
                            }
                        }
                    }
                })

                mBinding.next.setThrottledClickListener {
                    if (!mBinding.etNum.text.isNullOrEmpty()) {
                        // Users without a trade password are sent to set one instead of requesting
                        // the amount out.
                        if (!UserManager.getInfo(true)!!.isSetTradePassword) {
                            startActivity(SetPayPswActivity::class.java)
                        } else {
                            mViewModel.getAmountOut(mBinding.etNum.text.toString(), "gns_gj")
                        }
                    }
                }
            }
        }

        mViewModel.amountLive.observe(this) {
            if (it != null) {
                val money = mBinding.etNum.text.toString()
                // The submitted amount is rate × (1 − feeRate/100) × money × (1 − slipPoint/100),
                // truncated to 4 places. For example, rate 8, feeRate 1, money 10 and slipPoint
                // 0.5 give 7.92 × 10 × 0.995 = "78.8040". Dividing by 100 always terminates, so
                // divide needs no scale here.
                val value = BigDecimal(slipPoint)
                val rateValue = BigDecimal(rate).multiply(
                    BigDecimal.ONE - BigDecimal(feeRate).divide(BigDecimal(100))
                )
                val result = rateValue.multiply(BigDecimal(money))
                    .multiply(BigDecimal.ONE - value.divide(BigDecimal(100)))
                    .setScale(4, RoundingMode.DOWN).toPlainString()

                val fee = getFee()
                ShowDialog.swapDialog(
                    this, money,
                    it.amountOut, slipPoint, it.slipPoint, feeRate, fee
                ) {
                    // "finger" selects fingerprint confirmation; any other value is passed
                    // unchanged as the last swapGj argument.
                    if (it == "finger") {
                        showLoading2(getString(R.string.p_3_364))
                        fingerHelper.authenticate(
                            onSuccess = {
                                hideLoading2()
                                //调用兑换接口

                                mViewModel.swapGj(money, result, "gns_" + "gj", "")
                            },
                            onError = { result ->
                                hideLoading2()
                                if (result.isNotEmpty()) {
                                    ToastUtils.showLong(result)
                                }
                            }
                        )

                        // Closing the loading dialog cancels an authentication still in progress,
                        // so no swap is sent after the user backs out.
                        dialog2?.setOnDismissListener {
                            if (fingerHelper.isAuthenticating()) {
                                fingerHelper.cancelAuthentication()
                            }
                        }
                    } else {
                        mViewModel.swapGj(money, result, "gns_" + "gj", it)
                    }
                }
            }
        }

        // Writes the same two fields as the earlier feeLive observer.
        mViewModel.feeLive.observe(this) {
            if (it != null) {
                mBinding.apply {
                    feeRate = it.feeRate
                    slipPoint = it.slipPoint
                }
            }
        }

        mViewModel.swapLive.observe(this) {
            EventBus.getDefault().post(RefreshEvent())
            ToastUtils.showLong(getString(R.string.public_success))

            val intent = Intent(this, CExchangeActivity::class.java)
            ShowDialog.tipsDialog(
                this,
                getString(R.string.p_3_248),
                getString(R.string.p_3_349),
                true,
                getString(R.string.p_3_350)
            ) {
                // A stored mall list is preferred, and its first entry supplies name and code. If
                // the stored string is empty, separately stored MallName and MallCode are used
                // instead. A parsed but empty list adds no extras.
                val listStr =
                    SPUtils.getInstance().getString(
                        "MallList",
                        ""
                    )
                if (listStr.isNullOrEmpty()) {
                    intent.putExtra(
                        "name",
                        SPUtils.getInstance().getString(
                            "MallName",
                            ""
                        )
                    )
                    intent.putExtra(
                        "code",
                        SPUtils.getInstance().getString(
                            "MallCode",
                            ""
                        )
                    )
                } else {
                    val list =
                        GsonUtils.fromJson<ArrayList<AssetsHomeListBean>>(
                            listStr,
                            object : TypeToken<ArrayList<AssetsHomeListBean>>() {}.type
                        )
                    if (list.size > 0) {
                        intent.putExtra("name", list[0].mallName)
                        intent.putExtra("code", list[0].platformCode)
                    }
                }

                // Type "1" opens the next screen with id "-1"; otherwise result code 5 returns the
                // intent to the caller.
                if (type == "1") {
                    intent.putExtra("id", "-1")
                    startActivity(intent)
                    finish()
                } else {
                    setResult(5, intent)
                    finish()
                }
            }
        }
    }

    // 限制输入的小数位数
    val lengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        // 检查是否是第一个输入的"."
        if (dest.isEmpty() && source == ".") {
            return@InputFilter "0."
        }
        val text = dest.toString()
        val components = text.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Blocks input once four decimals exist and the cursor is within the last five characters.
        // For "3.1234", typing at the end (6 − 6 = 0) is rejected. Typing at the start (6 − 0 = 6)
        // is allowed, so the integer part can still grow.
        if (components.size > 1 && components[1].length == 4
            && dest.length - dstart < 5
        ) {
            return@InputFilter ""
        }
        // Null keeps the typed text as is.
        return@InputFilter null
    }

    //计算手续费
    fun getFee(): String {
        // Fee is amount × feeRate/100, truncated to 4 places; for example, 10 at feeRate "1" gives
        // "0.1000". The rate passes through a Double before BigDecimal. The field text must parse,
        // which holds when called from the amountLive observer after the non-empty check on next.
        return BigDecimal(
            mBinding.etNum.text.toString()
        ).multiply(BigDecimal(feeRate.toDouble() / 100)).setScale(
            4,
            RoundingMode.DOWN
        ).toPlainString()
    }

    override fun getVariableId() = -1
}
