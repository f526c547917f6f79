/*
 * Handles removal of liquidity. At startup it asks the view model for the token amounts of one
 * unit, and that first tokenLive result becomes the per-unit rates that AmountWatcher uses for
 * live previews. The next button is wired only after fee data arrives. Tapping it requests token
 * amounts for the entered amount, and each later tokenLive result opens a confirmation dialog. The
 * dialog's callback sends removeLiquidity with minimum amounts reduced by the slip percentage. A
 * removeLive result shows a toast and closes the screen.
 */
package com.example.gdemo.home

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.me.SetPayPswActivity
import com.example.gdemo.widget.ShowDialog
import com.example.gnsbase.base.BaseActivity
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.ActivityDeleteLpBinding
import unnamed.UserManager
import unnamed.setThrottledClickListener

class DeleteLPActivity   : BaseActivity<ActivityDeleteLpBinding, DeleteLPViewModel>() {

    /**
     * Stays false until the first tokenLive result arrives; every result after that counts as a
     * user request.
     */
    var isInit=false

    var rateA:String = "0"
    var rateB:String = "0"
    /**
     * slipPoint is a percentage; the default "1" means 1%.
     */
    var slipPoint:String = "1"
    override fun addObserver() {
        super.addObserver()
        mViewModel.quoteLive.observe(this) {quoteData ->
            quoteData?.let {
                mBinding.tvQuote.text="1${getString(R.string.mw)}=${quoteData}${getString(
                    R.string.usdt2
                )}"
                val amount="1"
                // The reverse quote is 1 divided by the quote, to 4 decimals, rounded down. For
                // example, a quote of "2.5" gives "0.4000".
                val amountOut = BigDecimal(amount).divide(BigDecimal(quoteData), 4, RoundingMode.DOWN).toPlainString()
                mBinding.tvQuoteReverse.text="1${getString(R.string.usdt2)}=${amountOut}${getString(R.string.mw)}"

            }
        }
        mViewModel.coinLive.observe(this) {coinData ->
            coinData?.let {
                mBinding.tvBalance.text="${it.amount} ${getString(R.string.tv_mw_r)}"
                // This is wired only once coin data exists. Setting the text also triggers
                // AmountWatcher, so the previews update.
                mBinding.all.setThrottledClickListener { it1 ->
                    mBinding.etReAmount.setText(it.amount)
                }
            }
        }
        mViewModel.feeLive.observe(this) {feeBean ->
            feeBean?.let {
                slipPoint=it.slipPoint
                mBinding.next.setThrottledClickListener {
                    if(mBinding.etReAmount.text.isNotEmpty() && (mBinding.etReAmount.text.toString().toDoubleOrNull()?:0.0)>0){
                        if(UserManager.getInfo(true)!!.isSetTradePassword){
                            mViewModel.getTokenNum(mBinding.etReAmount.text.toString())
                        }else{
                            startActivity(SetPayPswActivity::class.java)
                        }
                    }
                }
            }
        }
        mViewModel.removeLive.observe(this) { removeData ->
            removeData?.let {
                ToastUtils.showLong(getString(R.string.mw_tx_ty))
                finish()
            }
        }
        mViewModel.tokenLive.observe(this) { tokenData ->
            tokenData?.let {

                if(isInit){
                    // Minimum = amount × (1 − slipPoint/100), truncated to 4 decimals. For
                    // example, amount0 "10" with slipPoint "1" gives 10 × 0.99 = "9.9000".
                    val amountAMin = BigDecimal(tokenData.amount0)
                        .multiply(BigDecimal.ONE.subtract(BigDecimal(slipPoint).movePointLeft(2)))
                        .setScale(4, RoundingMode.DOWN)
                        .toPlainString()
                    val amountBMin = BigDecimal(tokenData.amount1)
                        .multiply(BigDecimal.ONE.subtract(BigDecimal(slipPoint).movePointLeft(2)))
                        .setScale(4, RoundingMode.DOWN)
                        .toPlainString()
                    // The dialog shows the unreduced amounts. The value it hands to its callback
                    // is passed on as the last argument of removeLiquidity.
                    ShowDialog.deleteLpDialog(this,tokenData.amount0,tokenData.amount1,tokenData.liquidity){
                        mViewModel.removeLiquidity(tokenData.liquidity,amountAMin, amountBMin,it)
                    }

                }else{
                    mBinding.apply {
                        // These are the amounts for one unit, which AmountWatcher multiplies by
                        // the entered amount.
                        rateA = tokenData.amount0
                        rateB = tokenData.amount1
                    }
                }
                // The flag is set after either branch, so only the first result ever sets the
                // rates.
                isInit=true
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // The unit request must go out before any user request, because tokenLive relies on
            // the first result being the rate. A result kept from before a recreation is dropped.
            mViewModel.tokenLive.value=null
            mViewModel.getTokenNum("1")
            mViewModel.getGnsRecord()
            mViewModel.quote()
            mViewModel.feeRate()
            // The watcher reads rateA and rateB from this activity on each change, so it sees the
            // rates once they arrive.
            etReAmount.addTextChangedListener(AmountWatcher(mBinding,this@DeleteLPActivity))
            etReAmount.filters = arrayOf(ShowDialog.inputFilter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_lp
    }

    override fun getVariableId(): Int {
        return -1
    }


    override fun getViewModelClass(): Class<DeleteLPViewModel> {
        return DeleteLPViewModel::class.java
    }
}
