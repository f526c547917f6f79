package com.example.gdemo.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.example.gdemo.R

/**
 * The "send code" text: onStart() counts 60 seconds down on it and keeps it from being tapped,
 * then gives back its own text; clearTimer() stops that at once.
 */
class CountTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null
    private var idleText: CharSequence = text

    fun onStart() {
        clearTimer()
        idleText = text
        isEnabled = false
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                text = context.getString(R.string.count_time_left, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                clearTimer()
            }
        }.start()
    }

    fun clearTimer() {
        timer?.cancel()
        if (timer != null) text = idleText
        timer = null
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
