/*
 * Runs a withdrawal screen with two modes held in withdrawType: "1" sends an amount to a receiver
 * account of a type picked from a spinner, and "2" sends coins to an address typed in or filled
 * from a scan. View-model LiveData feeds the account types, the exchange prices, the fee rates and
 * the balance into the activity's string fields. The amount watcher reads those fields to show the
 * fee and the received amount as the user types. The next button, or a checkLive result of "1",
 * opens a password and email-code dialog, and that dialog sends the withdraw or withdrawCoin
 * request; a withdrawLive emission then posts a RefreshEvent and closes the screen.
 */
package com.example.gdemo.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.gdemo.R
import com.example.gdemo.bean.PowerBean
import com.example.gdemo.bean.RefreshEvent
import com.example.gdemo.me.SetPayPswActivity
import com.example.gdemo.widget.CountTimeView
import com.example.gdemo.widget.CustomSpinner
import com.example.gnsbase.base.BaseActivity
import com.huawei.hms.ml.scan.HmsScanBase
import unnamed.ActivityWithdrawalBinding
import org.greenrobot.eventbus.EventBus
import unnamed.RightClickListener
import unnamed.ScanHelper
import unnamed.UserManager
import unnamed.setThrottledClickListener
import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.RoundingMode

class WithdrawalActivity : BaseActivity<ActivityWithdrawalBinding,WithdrawalViewModel>(),AdapterView.OnItemSelectedListener{

    /**
     * Stays false until a spinner pick should count. The spinner's first automatic onItemSelected
     * call is therefore ignored and flips it to true. The arrow and the row also set it before
     * they open the list.
     */
    private var selectionReady=false

    override fun getViewModelClass() = WithdrawalViewModel::class.java

    override fun getVariableId(): Int = -1

    override fun getLayoutId() =R.layout.activity_withdrawal


    /**
     * Assigned in the commonListLive observer before the adapter is attached, so onItemSelected
     * can index it by the adapter position.
     */
    lateinit var commonList:List<PowerBean>

    /**
     * The prices and rates are kept as decimal strings and passed straight to BigDecimal. Their
     * defaults of "0" and "1" let the amount watcher parse them before any LiveData has arrived.
     */
    private var priceA="0"
    private var priceB="0"
    private var currentFeeRate="1"
    /**
     * defaultFeeRate and coinFeeRate keep each mode's rate, so a tab switch can restore
     * currentFeeRate without a new request.
     */
    private var defaultFeeRate="1"
    private var coinFeeRate="1"
    private var gbPrice="1"
    /**
     * Filled from coinLive. Until then the "all" button writes an empty string, which the watcher
     * shows as zero.
     */
    private var balance=""
    /**
     * An empty string means no account type has been picked yet. The next button and
     * AccountIdWatcher both test for it.
     */
    private var selectedAccountValue =""

    /**
     * Returning null keeps the typed text, and returning "" drops it. A leading "." becomes "0.",
     * so the field never starts with a bare dot.
     */
    private  val lengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        //第一个字不能为小数点
        if (dest.isEmpty() && source == ".") {
            return@InputFilter "0."
        }
        //如果已经有小数点了则小数点只能保留后四位
        val dotValue=dest.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if(dotValue.size>1){
            val dotLength=dotValue[1].length
            // The insert is blocked only when four decimals already exist and the cursor sits in
            // the fractional tail. With "12.3456" (length 7), typing at position 7 gives 0 < 5 and
            // is rejected, while typing at position 2, before the dot, gives 5 and is allowed.
            if(dotLength==4&&dest.length-dstart<5){
                return@InputFilter ""
            }
        }
        null
    }

    override fun addObserver() {
        super.addObserver()
        mViewModel.commonListLive.observe(this){
            it?.let {
                // An empty list leaves the spinner without an adapter, so no account type can be
                // picked.
                if(it.isEmpty()) return@observe
                val adapterStr = mutableListOf<String>()
                commonList=it
                it.forEach {
                    adapterStr.add(it.name)
                }
                val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, adapterStr)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                mBinding.spinner.adapter = adapter
                mBinding.spinner.onItemSelectedListener = this
                mBinding.spinner.setSelection(-1)
            }

        }
        // Sets both currentFeeRate and defaultFeeRate from the price data. Setting the amount text
        // to itself runs the watcher again, so the fee and receive values use the new prices.
        mViewModel.gnsPriceLive.observe(this){
            it?.let {
                mBinding.rateText.text="1${getString(R.string.gns)}=${it.priceB}${getString(R.string.amount_unit)}"
                priceA=it.priceA
                priceB=it.priceB
                currentFeeRate=it.feeRate
                defaultFeeRate=it.feeRate
                mBinding.etAmount.setText(mBinding.etAmount.text)
            }
        }
        mViewModel.coinRateLive.observe(this){
            it?.let {
                // The two tab click handlers are only set when withdrawing is allowed; otherwise
                // the whole area is hidden and the screen stays in mode "1".
                if(it.isWithdraw){
                    mBinding.withdrawArea.visibility=View.VISIBLE
                    mBinding.select.setThrottledClickListener{
                        mBinding.select.background=getDrawable(R.drawable.shape_yellow_bubble)
                        mBinding.select2.background=null
                        // The amount is cleared only on a real switch from the other mode, so the
                        // old figure is not read against the other mode's price and fee rate.
                        if(withdrawType=="2"){
                            mBinding.etAmount.setText("")
                            mBinding.receiveText.text="0"
                            mBinding.feeText.text="0.0000${getString(R.string.gns)}"
                        }
                        withdrawType="1"
                        mBinding.coinBlock.visibility=View.GONE
                        mBinding.withdrawBlock.visibility=View.VISIBLE
                        mBinding.withdrawTab.setTextColor(getColor(R.color.black))
                        mBinding.coinTab.setTextColor(getColor(R.color.graySubTitle))
                        mBinding.typeLabel.text=getString(R.string.amount_unit)
                        currentFeeRate=defaultFeeRate
                        mBinding.rateText.text="1${getString(R.string.gns)}=${priceB}${getString(R.string.amount_unit)}"
                    }
                    mBinding.select2.setThrottledClickListener{
                        mBinding.select2.background=getDrawable(R.drawable.shape_yellow_bubble)
                        mBinding.select.background=null
                        if(withdrawType=="1"){
                            mBinding.etAmount.setText("")
                            mBinding.receiveText.text="0"
                            mBinding.feeText.text="0.0000${getString(R.string.gns)}"
                        }
                        withdrawType="2"
                        mBinding.coinBlock.visibility=View.VISIBLE
                        mBinding.withdrawBlock.visibility=View.GONE
                        mBinding.withdrawTab.setTextColor(getColor(R.color.graySubTitle))
                        mBinding.coinTab.setTextColor(getColor(R.color.black))
                        mBinding.typeLabel.text=getString(R.string.gm)
                        currentFeeRate=coinFeeRate
                        mBinding.rateText.text="1${getString(R.string.gns)}=${gbPrice}${getString(R.string.gm)}"
                    }
                    // The handlers read coinFeeRate and gbPrice when clicked, so storing them
                    // after registering the handlers still gives current values.
                    coinFeeRate=it.feeRate
                    gbPrice=it.gbPrice

                }else{
                    mBinding.withdrawArea.visibility=View.GONE
                }
            }
        }
        mViewModel.withdrawLive.observe(this){
            EventBus.getDefault().post(RefreshEvent())
            ToastUtils.showLong(getString(R.string.withdraw_success))
            finish()
        }
        mViewModel.coinLive.observe(this){
            it?.let {
                mBinding.balanceText.text=it.amount+getString(R.string.gns)
                balance=it.amount
            }
        }
        // In mode "1" the next button does not open the dialog itself. The dialog opens here, when
        // the check result is "1".
        mViewModel.checkLive.observe(this){
            it?.let {
                if(it=="1"){
                    mBinding.emailHint.visibility=View.GONE
                    showDialog(UserManager.getInfo(true)!!.emailAddress)
                }else{
                    mBinding.emailHint.visibility=View.GONE
                }
            }
        }


    }

    /**
     * Only the values "1" and "2" are ever assigned. Any value other than "1" takes the coin path
     * in the watcher, the next button and the dialog.
     */
    private var withdrawType="1" //1提现 2提币

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.also { binding ->
            mViewModel.withdrawList()
            mViewModel.getGnsRecord()
            mViewModel.getWithdraw()
            binding.etAmount.addTextChangedListener(object  : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty input resets both displays to zero and skips all BigDecimal parsing.
                    if(s.isNullOrEmpty()){binding.feeText.text="0.0000${getString(R.string.gns)}"
                        binding.receiveText.text="0"
                        return}
                    // "0." parses to 0 and a lone "." counts as 0, so both fall through to the zero
                    // display.
                    if((s.toString().toDoubleOrNull()?:0.0)>0){
                        if(withdrawType=="1"){
                            // In mode "1" both products are cut down to four decimals, and the fee
                            // is a percentage of the priceA product. For example, priceA 2, priceB
                            // 7, amount 10 and rate 1 give 20.0000, a fee of 0.2000 and a receive
                            // of 70.0000. The receive is not reduced by the fee in this mode.
                            val gaAmountStr= BigDecimal(priceA).multiply(BigDecimal(
                                s.toString())).setScale(4, RoundingMode.DOWN)
                            val amountStr= BigDecimal(priceB).multiply(BigDecimal(
                                s.toString())).setScale(4, RoundingMode.DOWN)
                            val feeAmountStr= gaAmountStr.multiply(BigDecimal(currentFeeRate).movePointLeft(2)).setScale(4, RoundingMode.DOWN)
                            binding.feeText.text="${feeAmountStr.toPlainString()}${getString(R.string.gns)}"
                            // When truncation leaves a fee of zero under a rate other than "0",
                            // the display shows 0.0001 as a minimum.
                            if(feeAmountStr.toPlainString()=="0.0000"&&currentFeeRate!="0"){
                                binding.feeText.text="0.0001${getString(R.string.gns)}"
                            }
                            binding.receiveText.text=amountStr.toPlainString()
                        }else{
                            // For example, gbPrice 3, amount 10 and fee rate 1 give 30.0000 gross,
                            // a fee of 0.1000 GNS and a receive of 30 - 0.1 × 3 = 29.7000.
                            val gaAmountStr= BigDecimal(gbPrice).multiply(BigDecimal(
                                s.toString())).setScale(4, RoundingMode.DOWN)
                            // In this mode the fee is a percentage of the typed amount itself. It
                            // is converted at gbPrice before it is taken from the gross.
                            val feeAmountStr= BigDecimal(s.toString()).multiply(BigDecimal(currentFeeRate).movePointLeft(2)).setScale(4, RoundingMode.DOWN)
                            binding.feeText.text="${feeAmountStr.toPlainString()}${getString(R.string.gns)}"
                            binding.receiveText.text=gaAmountStr.subtract(feeAmountStr.multiply(BigDecimal(gbPrice))).setScale(4, RoundingMode.DOWN).toPlainString()

                        }


                    }else{
                        binding.feeText.text="0.0000${getString(R.string.gns)}"
                        binding.receiveText.text="0"
                    }

                }
            })
            // Assigning the filters replaces any filters the layout set on the field, leaving
            // lengthFilter as the only one.
            binding.etAmount.filters = arrayOf(lengthFilter)
            binding.historyButton.setOnRightClick(object : RightClickListener {
                override fun call() {
                    // Passes the mode that is active at click time, not the mode at setup.
                    startActivity(WithdrawalHistoryActivity::class.java,withdrawType)
                }
            })
            binding.etId.addTextChangedListener(AccountIdWatcher(binding,this))
            binding.scan.setThrottledClickListener {
                ScanHelper.startDefinedActivity(this@WithdrawalActivity)
            }

            binding.next.setThrottledClickListener {
                // Without a trade password, the user is sent to set one up and nothing else
                // happens. Empty fields return silently, and only a missing account type shows a
                // toast.
                UserManager.getInfo(true)!!.also {
                    if(!it.isSetTradePassword){
                        startActivity(SetPayPswActivity::class.java)
                    }else {
                        if(withdrawType=="1"){
                            if(binding.etAmount.text.isNullOrEmpty())return@setThrottledClickListener
                            if(binding.etId.text.isNullOrEmpty())return@setThrottledClickListener
                            if(selectedAccountValue ==""){
                                ToastUtils.showLong(getString(R.string.receiver_account_toast))
                                return@setThrottledClickListener
                            }
                            // The final flag is true only on this path, while the watcher and the
                            // spinner pass false.
                            mViewModel.checkRecAccountId(binding.etId.text.toString(), selectedAccountValue,true)


                        }else{
                            if(binding.etAmount.text.isNullOrEmpty())return@setThrottledClickListener
                            if(binding.coinAddress.text.isNullOrEmpty())return@setThrottledClickListener
                            // In the coin mode there is no account check, so the dialog opens
                            // directly with the user's email.
                            showDialog(it.emailAddress)
                        }

                    }
                }
            }
            binding.icUpordown.setThrottledClickListener {
                binding.spinner.performClick()
                selectionReady=true
            }
            binding.selectLl.setThrottledClickListener {
                binding.spinner.performClick()
                selectionReady=true
            }
            binding.all.setThrottledClickListener {
                // setText runs the amount watcher, so the fee and receive values follow the
                // filled-in balance.
                binding.etAmount.setText(balance)
            }
            binding.spinner.setSpinnerEventsListener(SpinnerArrowListener(binding))
        }
    }

    class SpinnerArrowListener(private val binding: ActivityWithdrawalBinding) :
        CustomSpinner.OnSpinnerEventsListener {
        override fun onSpinnerOpened() {
            binding.icUpordown.setImageResource(R.mipmap.ic_up)
        }

        override fun onSpinnerClosed() {
            binding.icUpordown.setImageResource(R.mipmap.ic_down)
        }
    }

    /**
     * This class is nested, not inner, so it reaches selectedAccountValue and mViewModel through
     * the activity reference it is given.
     */
    class AccountIdWatcher(
        private val binding: ActivityWithdrawalBinding,
        private val activity: WithdrawalActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (binding.etId.text.isNullOrEmpty()) return

            //当有选定币种方式时 输入校验账号
            if (activity.selectedAccountValue != "") {
                activity.mViewModel.checkRecAccountId(binding.etId.text.toString(), activity.selectedAccountValue,false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying data is read. An empty showResult leaves the coin
        // address as it was.
        if (requestCode == 4372 && resultCode == Activity.RESULT_OK && data!=null) {
            val obj = data.getParcelableExtra<HmsScanBase>("scanResult")
            val result = obj?.showResult ?: ""
            if (result.isNotEmpty()) {
                mBinding.coinAddress.setText(result)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // AdapterView reports a selection only when the position differs from its stored old
        // position. Resetting that field to -1 makes a repeat pick of the same entry call this
        // method again. A failed reflective access is only printed.
        try {
            val field: Field = AdapterView::class.java.getDeclaredField("mOldSelectedPosition")
            field.setAccessible(true)
            field.setInt(mBinding.spinner, -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A valid pick shows the type's name in the id hint, stores its value and requests prices
        // for it. That request feeds gnsPriceLive, and an id already typed is checked again.
        if (selectionReady) {
            mBinding.emptyHint.visibility=View.GONE
            mBinding.etId.hint= java.lang.String.format(
                getString(R.string.p_3_187),
                commonList[position].name)
            selectedAccountValue = commonList[position].value
            mViewModel.gnsPrice(selectedAccountValue)
            if (mBinding.etId.text.isNullOrEmpty()) {
            } else {
                mViewModel.checkRecAccountId(mBinding.etId.text.toString(), selectedAccountValue, false)
            }
        }
        selectionReady=true
    }

    /**
     * Each call builds a new dialog and adds an emailLive observer, which the dismiss listener
     * removes.
     */
    fun showDialog(email:String){
        val contentView=LayoutInflater.from(this).inflate(R.layout.dialog_psw,null)
        val builder= AlertDialog.Builder(this,R.style.Dialog)
        builder.setView(contentView)
        val dialog = builder.show()
        val display = windowManager.defaultDisplay
        val lp = dialog.window!!.attributes
        // The dialog is sized to 90 percent of the display width, so a 1080-pixel-wide display
        // gives 972.
        lp.width = (display.width * 0.9).toInt()
        dialog.window!!.attributes = lp
        val etpsw=contentView.findViewById<EditText>(R.id.et_psw)
        val etcode=contentView.findViewById<EditText>(R.id.et_code)
        val iv=contentView.findViewById<ImageView>(R.id.iv)
        val next=contentView.findViewById<TextView>(R.id.next)
        val emailText=contentView.findViewById<TextView>(R.id.email)
        val fPsw=contentView.findViewById<TextView>(R.id.f_psw)
        val emailLayout=contentView.findViewById<LinearLayout>(R.id.email_layout)
        val tvTime=contentView.findViewById<CountTimeView>(R.id.tv_time)
        emailText.text=email
        emailLayout.visibility=View.VISIBLE
        emailText.visibility=View.VISIBLE
        // Each emailLive emission restarts the countdown, which is shown once the code request for
        // this email returns.
        mViewModel.emailLive.observe(this){
            tvTime.onStart()
        }
        iv.setThrottledClickListener{
            dialog.dismiss()
        }
        fPsw.setThrottledClickListener {
            startActivity(SetPayPswActivity::class.java)
        }

        tvTime.setThrottledClickListener {
            mViewModel.getAuthCode(email)
        }
        // The request uses the screen's amount, account or address fields as they stand at this
        // click, chosen by withdrawType. The dialog closes right after sending, and success is
        // handled by the withdrawLive observer.
        next.setThrottledClickListener {
            if(etpsw.text.isNullOrEmpty()){return@setThrottledClickListener}
            if(etcode.text.isNullOrEmpty()){return@setThrottledClickListener}

            if(withdrawType=="1"){
                mViewModel.withdraw(mBinding.etAmount.text.toString(),etpsw.text.toString(),etcode.text.toString(),
                    mBinding.etId.text.toString(),selectedAccountValue)
            }else{
                mViewModel.withdrawCoin(mBinding.etAmount.text.toString(),etpsw.text.toString(),etcode.text.toString(),
                    mBinding.coinAddress.text.toString())
            }
            dialog.dismiss()
        }
        // Stops the countdown so it does not keep running after the dialog closes, and drops this
        // dialog's observer.
        dialog.setOnDismissListener {
            tvTime.clearTimer()
            mViewModel.emailLive.removeObservers(this)
        }

    }


}
