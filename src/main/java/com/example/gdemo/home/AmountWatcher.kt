package com.example.gdemo.home

import android.text.Editable
import android.text.TextWatcher
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.ActivityDeleteLpBinding

class AmountWatcher(
    private val binding: ActivityDeleteLpBinding,
    private val activity: DeleteLPActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Each output is rate × entered amount, truncated to 4 decimals. For example, rate "0.5" and
     * input "3" give "1.5000". The rates are read on every change, so they stay "0" until the
     * activity receives them. A lone "." counts as empty.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        if (text.isNotEmpty() && text != ".") {
            binding.tvAmountA.setText(
                BigDecimal(activity.rateA).multiply(BigDecimal(text)).setScale(4, RoundingMode.DOWN)
                    .toPlainString()
            )
            binding.tvAmountB.setText(
                BigDecimal(activity.rateB).multiply(BigDecimal(text)).setScale(4, RoundingMode.DOWN)
                    .toPlainString()
            )
        } else {
            binding.tvAmountA.setText("0")
            binding.tvAmountB.setText("0")
        }
    }

}
