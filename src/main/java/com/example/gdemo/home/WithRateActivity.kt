/*
 * Screen for choosing between two rate modes and submitting the choice. Mode "1" sends the
 * discount rate typed in etRateAuto, and mode "0" sends the price in etPrice. On start it shows
 * the user's email and asks for the two rate entries. Their observer preselects a mode, fills both
 * fields and attaches AmountTextWatcher. Submitting needs the pay password, the email code and a
 * positive value in the active field. A non-null result shows a toast and closes the screen.
 */
package com.example.gdemo.home

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.bean.XfqRateBean
import com.example.gdemo.me.SetPayPswActivity
import com.example.gnsbase.base.BaseActivity
import kotlin.jvm.internal.Ref
import unnamed.UserManager
import unnamed.ActivityWithRateBinding as WithRateBinding
import unnamed.setThrottledClickListener

class WithRateActivity:BaseActivity<WithRateBinding,WithRateViewModel>() {
    override fun getLayoutId() = R.layout.activity_with_rate
    override fun getVariableId() = -1

    /**
     * Only the two mode listeners change this value, and the next button reads it to pick the
     * field and arguments. It stays "1" until a mode is clicked or preselected.
     */
    private var rateType ="1"

    override fun getViewModelClass(): Class<WithRateViewModel> = WithRateViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {

        val userInfo = UserManager.getInfo(true)!!
        mBinding.tvEmail.text = userInfo.emailAddress
        mBinding.send.setThrottledClickListener {
            mViewModel.getAuthCode(userInfo.emailAddress)
        }

        mBinding.fPsw.setThrottledClickListener {
            startActivity(SetPayPswActivity::class.java)
        }

        // This listener and the one for select2 mirror each other. Each highlights its own card,
        // shows its own input layout and greys out the other.
        mBinding.select.setThrottledClickListener {
            mBinding.select.background = getDrawable(R.drawable.rate_select_bg)
            mBinding.select2.background = null
            mBinding.layoutSelect.visibility =View.VISIBLE
            mBinding.layoutSelect2.visibility =View.GONE
            rateType = "1"
            mBinding.tvSelectName.setTextColor(getColor(R.color.color_2899F6))
            mBinding.tvSelect2Name.setTextColor(getColor(R.color.color_AAAAAA))
            mBinding.tvSelectDesc.setTextColor(getColor(R.color.color_2899F6))
            mBinding.tvSelect2Desc.setTextColor(getColor(R.color.color_AAAAAA))
            mBinding.ivSelect.setImageResource(R.mipmap.ic_auto)
            mBinding.ivSelect2.setImageResource(R.mipmap.ic_manual2)
        }
        mBinding.select2.setThrottledClickListener {
            mBinding.select2.background = getDrawable(R.drawable.rate_select_bg)
            mBinding.select.background = null
            mBinding.layoutSelect.visibility =View.GONE
            mBinding.layoutSelect2.visibility =View.VISIBLE
            rateType = "0"
            mBinding.tvSelectName.setTextColor(getColor(R.color.color_AAAAAA))
            mBinding.tvSelect2Name.setTextColor(getColor(R.color.color_2899F6))
            mBinding.tvSelectDesc.setTextColor(getColor(R.color.color_AAAAAA))
            mBinding.tvSelect2Desc.setTextColor(getColor(R.color.color_2899F6))
            mBinding.ivSelect.setImageResource(R.mipmap.ic_auto2)
            mBinding.ivSelect2.setImageResource(R.mipmap.ic_manual)
        }
        // The price entries arrive later through gnsPriceLive. A null platformCode falls back to
        // "lianWuYu".
        mViewModel.gnsPrice(userInfo.platformCode?:"lianWuYu")

        mBinding.tvUnitPrice.text ="1"+getString(R.string.coin_name)+"="
        mBinding.tvUnitRate.text ="1"+getString(R.string.coin_name)+"="

        // Both fields share the same filter, which limits input to four decimal places.
        mBinding.etPrice.filters = arrayOf(lengthFilter)
        mBinding.etRateAuto.filters = arrayOf(lengthFilter)

        // The checks run in order: password, code, then the active field, which must parse to more
        // than zero. A failing check returns with no message. The auto mode sends an empty price,
        // and the manual mode sends an empty rate.
        mBinding.next.setThrottledClickListener {
            if (mBinding.etPayPsw.text.isNullOrEmpty()) return@setThrottledClickListener
            if (mBinding.etCode.text.isNullOrEmpty()) return@setThrottledClickListener
            if (rateType=="1"){
                if (mBinding.etRateAuto.text.isNullOrEmpty()) return@setThrottledClickListener
                if ((mBinding.etRateAuto.text.toString().toDoubleOrNull()?:0.0)<=0) return@setThrottledClickListener
                mViewModel.changeXfqRate(mBinding.etRateAuto.text.toString(),"1","",mBinding.etCode.text.toString(),mBinding.etPayPsw.text.toString())
            }else{
                if (mBinding.etPrice.text.isNullOrEmpty()) return@setThrottledClickListener
                if ((mBinding.etPrice.text.toString().toDoubleOrNull()?:0.0)<=0) return@setThrottledClickListener
                mViewModel.changeXfqRate("","0",mBinding.etPrice.text.toString(),mBinding.etCode.text.toString(),mBinding.etPayPsw.text.toString())
            }
        }
    }

    override fun addObserver() {
        super.addObserver()
        mViewModel.withRateLive.observe(this){
            if (it!=null){
                ToastUtils.showLong(getString(R.string.exchange_success))
                finish()
            }
        }
        // Any emitted value calls onStart on the send button, whatever its content.
        mViewModel.emailLive.observe(this){
            mBinding.send.onStart()
        }
        mViewModel.gnsPriceLive.observe(this){ list->
            list?.let {
                // The code reads list[0] and list[1] directly, so the list needs at least two
                // entries.
                var xfqRate = list[0]
                var ref = Ref.ObjectRef<XfqRateBean>()
                ref.element = list[1]
                // The entry whose type is "0" supplies the manual price, and the other goes into
                // ref for the auto rate. If list[0] has any other type, list[1] is used as the
                // price entry.
                if (list[0].type=="0"){
                    xfqRate = list[0]
                    ref.element = list[1]
                }else{
                    xfqRate = list[1]
                    ref.element = list[0]
                }
                // callOnClick runs the mode listeners above, so rateType and the styling follow
                // the isSelect flag.
                if (ref.element.isSelect){
                    mBinding.select.callOnClick()
                    mBinding.tvSelectDesc.visibility =View.VISIBLE
                }else{
                    mBinding.tvSelect2Desc.visibility =View.VISIBLE
                    mBinding.select2.callOnClick()
                }
                // The watcher is attached before etRateAuto is filled, so the setText below
                // already triggers it. tvResult is then computed from the loaded discount rate.
                mBinding.etRateAuto.addTextChangedListener(AmountTextWatcher(mBinding,ref))

                mBinding.tvAutoRateTip.text ="1"+getString(R.string.coin_name)+"="+ref.element.gnsGxzRate+"(${getString(R.string.serviceFee)})*"
                mBinding.etPrice.setText(xfqRate.price)
                // Moves the cursor to the end of the filled text.
                mBinding.etPrice.setSelection(mBinding.etPrice.text.length)
                mBinding.etRateAuto.setText(ref.element.discountRate?:"")
                mBinding.etRateAuto.setSelection(mBinding.etRateAuto.text.length)

            }
        }

    }

    /**
     * As a property, this filter is built when the activity object is created, before initView
     * assigns it.
     */
    private val lengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterLength(source, start, end, dest, dstart, dend)
    }

    /**
     * Returns null to keep the edit as typed, "" to drop the inserted text, or "0." as a
     * replacement. It judges by dest, the text before the edit.
     */
    private fun filterLength(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // 处理以小数点开头的输入
        if (dest.isEmpty() && source == ".") {
            return "0."
        }

        val text = dest.toString()

        // 分割整数和小数部分
        val parts = text.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // 检查小数位数
        if (parts.size > 1 && parts[1].length == 4 && (dest.length - dstart) < 5) {
            return ""
        }

        return null // 接受输入
    }
}
