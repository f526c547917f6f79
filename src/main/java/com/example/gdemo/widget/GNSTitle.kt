/*
 * A title bar view that inflates gp_title into itself and configures it from XML attributes. The
 * init block first looks up the child views. setStyle then applies the title, divider visibility,
 * left and right images and right-side text from the GNSTitle styleable. After that,
 * setDefaultColor forces a white background and black title text, overriding any colour set in the
 * layout. The back button calls onBackPressed on the hosting Activity, and setOnRightClick routes
 * taps on the right icon and the right-side text to one listener.
 */
package com.example.gdemo.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.gdemo.R
import unnamed.RightClickListener
import unnamed.setThrottledClickListener

class GNSTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private var backButton: FrameLayout? = null
    private var titleView: TextView? = null
    private var rightIcon: ImageView? = null
    private var leftIcon: ImageView? = null
    private var subtitleView: TextView? = null
    private var divider: View? = null

    init {
        // With this as root, the layout's views are attached directly under this RelativeLayout
        // and the returned view is this, so the lookups below search those children.
        val view = LayoutInflater.from(context).inflate(R.layout.gp_title, this)
        titleView = view.findViewById(R.id.title_text)
        subtitleView = view.findViewById(R.id.subtitle)
        rightIcon = view.findViewById(R.id.right_image)
        leftIcon = view.findViewById(R.id.left_image)
        backButton = view.findViewById(R.id.back_button)
        divider = view.findViewById(R.id.line)

        // The order matters: setStyle needs the views found above, and setDefaultColor runs last
        // so its colours win over anything applied before.
        setStyle(context, attrs)
        setDefaultColor()
    }

    private fun setDefaultColor() {
        setBackgroundResource(R.color.white)
        titleView!!.setTextColor(Color.BLACK)
    }

    private fun setStyle(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GNSTitle)
            val title = typedArray.getString(R.styleable.GNSTitle_titleBar_title)
            // The divider stays visible unless titleBar_line is explicitly false; a missing title
            // attribute sets null, which clears the title text.
            val line = typedArray.getBoolean(R.styleable.GNSTitle_titleBar_line, true)
            titleView!!.text = title
            divider!!.visibility = if (line) View.VISIBLE else View.GONE

            typedArray.getDrawable(R.styleable.GNSTitle_titleBar_leftImage)?.let { drawable ->
                leftIcon!!.setImageDrawable(drawable)
            }
            typedArray.getDrawable(R.styleable.GNSTitle_titleBar_rightImage)?.let { drawable ->
                rightIcon!!.setImageDrawable(drawable)
            }
            // An empty string leaves the subtitle text as the layout defined it; only non-empty
            // text replaces it.
            typedArray.getString(R.styleable.GNSTitle_titleBar_rightText)?.let { subTitle ->
                if (subTitle.isNotEmpty()) {
                    subtitleView!!.text = subTitle
                }
            }
            typedArray.recycle()
        }
        // This is registered outside the attrs block, so a view created in code without attributes
        // still gets back navigation through its context cast to Activity.
        backButton!!.setThrottledClickListener { (context as Activity).onBackPressed() }
    }

    /**
     * The same listener goes on both the right icon and the subtitle text, so a tap on either one
     * invokes call().
     */
    fun setOnRightClick(call: RightClickListener) {
        rightIcon?.apply {
            setThrottledClickListener { call.call() }
        }
        subtitleView?.apply {
            setThrottledClickListener { call.call() }
        }
    }

    fun setTitle(text: String) {
        titleView?.apply {
            this.text = text
        }
    }

    fun setOnRight(call: String) {
    }

}
