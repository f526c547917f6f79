/*
 * Recomputes the converted amount each time the rate field is edited. It multiplies the typed
 * amount by the rate in the shared Ref holder and writes the result into tvResult.
 */
package com.example.gdemo.home

import android.text.Editable
import android.text.TextWatcher
import com.example.gdemo.bean.XfqRateBean
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import unnamed.ActivityWithRateBinding as WithRateBinding

class AmountTextWatcher(
    private val binding: WithRateBinding,
    private val ref: Ref.ObjectRef<XfqRateBean>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // An empty field also returns early, so clearing the input leaves the last result showing.
        if (s.isNullOrEmpty()) return

        // 检查输入有效性
        val inputValue = s.toString().toDoubleOrNull() ?: 0.0
        // Zero (also a lone "."), negative or NaN input returns early and leaves the previous
        // tvResult text in place.
        if (!(inputValue > 0)) return

        // The product is cut to four decimals with no rounding up. For example, rate 0.5 times
        // "3.33333" gives 1.666665, which becomes 1.6666.
        val result = BigDecimal(ref.element.gnsGxzRate)
            .multiply(BigDecimal(s.toString()))
            .setScale(4, RoundingMode.DOWN)
            .toPlainString()

        // 更新UI
        binding.tvResult.setText(result)
    }
}
