package com.example.gdemo.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A ticker: shows the lines given to [initPlayData] one after another, a new one every few seconds.
 */
class PlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    fun initPlayData(list: List<String>) {
        stopFlipping()
        removeAllViews()
        list.forEach {
            addView(TextView(context).apply {
                text = it
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
            })
        }
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
        if (list.size > 1) startFlipping()
    }
}
