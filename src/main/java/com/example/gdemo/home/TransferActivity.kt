package com.example.gdemo.home

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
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
import com.example.gdemo.bean.CoinListBean
import com.example.gdemo.me.SetPayPswActivity
import com.example.gdemo.widget.CountTimeView
import com.example.gnsbase.base.BaseActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import unnamed.ActivityTransferBinding
import unnamed.RightClickListener
import unnamed.UserManager
import unnamed.setThrottledClickListener

class TransferActivity : BaseActivity<ActivityTransferBinding, TransferViewModel>(), AdapterView.OnItemSelectedListener {

    /**
     * coinId stays "0" and the rates stay "0" until the coin list arrives.
     */
    private var coinName: String? = null
    lateinit var coinList: List<CoinListBean>
    var coinId = "0"
    var currentRate = "0"
    var exExchangeRate = "0"
    var exchangeRate = "0"
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setOnRightClick(object : RightClickListener {
            override fun call() {
                startActivity(TransferListActivity::class.java, 1)
            }
        })
        mViewModel.getCoinList()
        val binding = mBinding
        mBinding.next.setThrottledClickListener {
            // An empty address or amount makes the button do nothing, with no message.
            if(binding.etEmail.text.isNullOrEmpty() || binding.etAmount.text.isNullOrEmpty()){

            }else{
                // An "@" makes the input an email; otherwise it must be "0x" plus 40 more
                // characters (length 42). Anything else only shows the address error toast.
                if(binding.etEmail.text.contains("@")||(binding.etEmail.text.startsWith("0x")&&binding.etEmail.text.length==42)){
                    // Throws if no user info is available.
                    val userInfo = UserManager.getInfo(true)!!
                    // Without a trade password the user is sent to set one up instead of getting
                    // the confirmation dialog.
                    if(!userInfo.isSetTradePassword){
                        startActivity(SetPayPswActivity::class.java)
                    }else{
                        showDialog(userInfo.emailAddress)
                    }
                }else{
                    ToastUtils.showLong(getString(R.string.usercoin_address_error))
                }
            }
        }
        val etEmail = mBinding.etEmail
        etEmail.addTextChangedListener(object : TextWatcher {
            /**
             * This method is called to notify you that, within `s`,
             * the `count` characters beginning at `start`
             * have just replaced old text that had length `before`.
             * It is an error to attempt to make changes to `s` from
             * this callback.
             *
             * @param s
             * @param start
             * @param before
             * @param count
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            /**
             * This method is called to notify you that, within `s`,
             * the `count` characters beginning at `start`
             * are about to be replaced by new text with length `after`.
             * It is an error to attempt to make changes to `s` from
             * this callback.
             *
             * @param s
             * @param start
             * @param count
             * @param after
             */
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            /**
             * This method is called to notify you that, somewhere within
             * `s`, the text has been changed.
             * It is legitimate to make further changes to `s` from
             * this callback, but be careful not to get yourself into an infinite
             * loop, because any changes you make will cause this method to be
             * called again recursively.
             * (You are not told where the change took place because other
             * afterTextChanged() methods may already have made other changes
             * and invalidated the offsets.  But if you need to know here,
             * you can use [android.text.Spannable.setSpan] in [       ][.onTextChanged] to mark your place and then look up
             * from here where the span ended up.
             *
             * @param s
             */
            override fun afterTextChanged(s: Editable?) {
                // Clearing the address keeps whichever rate was chosen last.
                if (s.isNullOrEmpty()){

                }else{
                    // The same "0x" plus 42-character rule as the submit check picks
                    // exExchangeRate; every other non-empty address uses exchangeRate.
                    if (etEmail.text.toString().startsWith("0x") && etEmail.text.toString().length == 42) {
                        currentRate = exExchangeRate
                    }else{
                        currentRate = exchangeRate
                    }
                }
            }

        })
        mBinding.etAmount.addTextChangedListener(AmountWatcher(binding,this))
    }
    /**
     * Recomputes the actual amount and fee from the activity's currentRate on every edit; the
     * readouts only change when the amount field changes.
     */
    class AmountWatcher(val binding: ActivityTransferBinding,val activity: TransferActivity) : TextWatcher{
        /**
         * This method is called to notify you that, within `s`,
         * the `count` characters beginning at `start`
         * have just replaced old text that had length `before`.
         * It is an error to attempt to make changes to `s` from
         * this callback.
         *
         * @param s
         * @param start
         * @param before
         * @param count
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * This method is called to notify you that, within `s`,
         * the `count` characters beginning at `start`
         * are about to be replaced by new text with length `after`.
         * It is an error to attempt to make changes to `s` from
         * this callback.
         *
         * @param s
         * @param start
         * @param count
         * @param after
         */
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        /**
         * This method is called to notify you that, somewhere within
         * `s`, the text has been changed.
         * It is legitimate to make further changes to `s` from
         * this callback, but be careful not to get yourself into an infinite
         * loop, because any changes you make will cause this method to be
         * called again recursively.
         * (You are not told where the change took place because other
         * afterTextChanged() methods may already have made other changes
         * and invalidated the offsets.  But if you need to know here,
         * you can use [android.text.Spannable.setSpan] in [       ][.onTextChanged] to mark your place and then look up
         * from here where the span ended up.
         *
         * @param s
         */
        override fun afterTextChanged(s: Editable?) {
            // Clearing the amount resets both readouts to "0.00" instead of leaving stale values.
            if(s.isNullOrEmpty()){
                binding.tvActualAmount.text="0.00"
                binding.tvFee.text="0.00"
            }else{
                if(s.toString()=="0"){
                    binding.tvActualAmount.text="0.00"
                    binding.tvFee.text="0.00"
                    return
                }
                if(s.toString()=="."){
                    binding.tvActualAmount.text="0.00"
                    binding.tvFee.text="0.00"
                    return
                }
                // currentRate is a percentage of the amount taken as fee
                val actualAmount =
                    BigDecimal(s.toString()).subtract(BigDecimal(s.toString()).multiply(BigDecimal(activity.currentRate)).movePointLeft(2)).setScale(
                        4, RoundingMode.DOWN
                    )
                binding.tvActualAmount.text=
                    actualAmount.toPlainString()
                // Fee is the typed amount minus the actual amount as shown, so the two readouts
                // add back up to the input: 100 - 98.0000 = 2.0000.
                val fee = BigDecimal(s.toString()).subtract(BigDecimal(binding.tvActualAmount.text.toString())).setScale(
                    4, RoundingMode.DOWN
                )
                binding.tvFee.text = fee.toPlainString()
            }

        }

    }
    override fun addObserver() {
        super.addObserver()
        mViewModel.coinLive.observe(this) {
            if(it!=null){
                val coinStr = mutableListOf<String>()
                coinList=it
                it.forEach {
                    coinStr.add(
                        it.coinName.uppercase(Locale.getDefault())
                    )
                }
                // Requires a non-empty list; coinList[0] throws on an empty one.
                coinId = coinList[0].id.toString()
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item,
                    coinStr
                )
                currentRate = coinList[0].exchangeRates
                coinName = coinList[0].coinName
                mViewModel.getGnsRecord(coinList[0].id.toString())
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mBinding.spinner.adapter=adapter
                mBinding.spinner.onItemSelectedListener = this
                if(!mBinding.etEmail.text.isNullOrEmpty()){
                    val address = mBinding.etEmail.text.toString()
                    // Picks the rate for an address typed before the list loaded, using the same
                    // "0x" rule as the address watcher.
                    if(address.startsWith("0x")&&address.length==42){
                        currentRate = coinList[0].exExchangeRates
                    }
                }
                // Both rates are cached so later address edits can switch currentRate without the
                // list.
                exExchangeRate =coinList[0].exExchangeRates
                exchangeRate =coinList[0].exchangeRates
            }
            // These observers are registered only after the first coinLive emission.
            mViewModel.coinNumLive.observe(this){
                if(it!=null){
                    mBinding.tvBalance.text ="${it.amount}${it.coinName}"
                }
            }
            mViewModel.exchageLive.observe(this){
                ToastUtils.showLong(getString(R.string.ProPertyTransferSuccess))
                // After a successful transfer the record for the selected coin is reloaded.
                mViewModel.getGnsRecord(coinId)
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_transfer
    }

    override fun getVariableId(): Int {
        return -1
    }

    /**
     * Callback method to be invoked when an item in this view has been
     * selected. This callback is invoked only when the newly selected
     * position is different from the previously selected position or if
     * there was no selected item.
     *
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent The AdapterView where the selection happened
     * @param view The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id The row id of the item that is selected
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes coinList directly, so the spinner items must stay in coinList order, as
        // built in addObserver.
        coinId = coinList[position].id.toString()
        mViewModel.getGnsRecord(coinId)
        currentRate = coinList[position].exchangeRates
        exExchangeRate =coinList[position].exExchangeRates
        exchangeRate =coinList[position].exchangeRates
        // The address rule is applied again because a new coin brings new rates.
        if(!mBinding.etEmail.text.isNullOrEmpty()){
            val address = mBinding.etEmail.text.toString()
            if(address.startsWith("0x")&&address.length==42){
                currentRate = coinList[position].exExchangeRates
            }
        }
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun getViewModelClass(): Class<TransferViewModel> {
        return TransferViewModel::class.java
    }

    fun showDialog(email: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_psw, null)
        val builder = AlertDialog.Builder(this, R.style.Dialog)
        builder.setView(view)
        val showDialog = builder.show()
        val defaultDisplay = windowManager.defaultDisplay
        val attributes = showDialog.window!!.attributes
        // Dialog width is 90% of the display width, e.g. 972 px on a 1080 px display.
        attributes.width = (defaultDisplay.width * 0.9).toInt()
        showDialog.window!!.attributes = attributes
        val etPsw = view.findViewById<EditText>(R.id.et_psw)
        val etCode = view.findViewById<EditText>(R.id.et_code)
        val ivClose = view.findViewById<ImageView>(R.id.iv)
        val tvNext = view.findViewById<TextView>(R.id.next)
        val tvEmail = view.findViewById<TextView>(R.id.email)
        val tvForgetPsw = view.findViewById<TextView>(R.id.f_psw)
        val email_layout = view.findViewById<LinearLayout>(R.id.email_layout)
        val tvTime = view.findViewById<CountTimeView>(R.id.tv_time)

        tvEmail.text = email
        email_layout.visibility= View.VISIBLE
        tvEmail.visibility = View.VISIBLE


        // The countdown starts only when the code request succeeds, not on the tap itself.
        mViewModel.emailLive.observe(this){
            tvTime.onStart()
        }
        ivClose.setThrottledClickListener {
            showDialog.dismiss()
        }
        tvForgetPsw.setThrottledClickListener {
            startActivity(SetPayPswActivity::class.java)
        }
        // Requests a code for the account email passed in, not for the address typed in the
        // transfer field.
        tvTime.setThrottledClickListener { mViewModel.getAuthCode(email) }
        tvNext.setThrottledClickListener {
            // An empty password or code makes the button do nothing.
            if(etPsw.text.isNullOrEmpty()||etCode.text.isNullOrEmpty()){

            }else{
                // Address, coin and amount are read when the button is tapped, so edits made while
                // the dialog is open are included.
                mViewModel.exchage(mBinding.etEmail.text.toString(),coinId,mBinding.etAmount.text.toString(),etPsw.text.toString(),etCode.text.toString())
                showDialog.dismiss()
            }
        }
        // Stops the countdown and drops this dialog's observer on every dismissal, whether from
        // close, submit or outside.
        showDialog.setOnDismissListener {
            tvTime.clearTimer()
            mViewModel.emailLive.removeObservers(this)
        }
    }
}
