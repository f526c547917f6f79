/*
 * Builds and shows the app's pop-up dialogs (centred AlertDialogs and transparent bottom sheets),
 * plus a decimal input filter and helpers that open an external app or a web page. Each show
 * method inflates its own layout, sizes or wraps it, fills views from its arguments and wires
 * clicks to the caller's callback. Some methods chain into others: swapDialog opens riskTipsDialog
 * when slippage is too high, and recentlyDialog opens showImage or startWeixin. Flags that several
 * listeners read and write are Ref.BooleanRef objects or captured local vars. The only state is
 * held inside a single call's listeners.
 */
package com.example.gdemo.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.example.gdemo.R
import com.example.gdemo.bean.AssetsHomeListBean
import com.example.gdemo.fragment.HomeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AgreementJsBridge
import unnamed.ImageLoader
import unnamed.ProductAdapter
import com.blankj.utilcode.util.SPUtils
import unnamed.StringWheelAdapter
import unnamed.UserManager
import unnamed.setThrottledClickListener
import kotlin.jvm.internal.Ref

/**
 * Holds no fields of its own, so every call is independent and two dialogs shown at once share
 * nothing.
 */
object ShowDialog {

    /**
     * The callback only runs from the Next button and always receives an empty string; the close
     * icon just dismisses.
     */
    @SuppressLint("ResourceType")
    fun tipsDialog(
        activity: Activity,
        title: String,
        content: String,
        showAnim: Boolean = false,
        nextStr: String = "",
        onCallDialog: (pos: String) -> Unit
    ) {
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null)
        val dialog = AlertDialog.Builder(activity, R.style.Dialog).apply {
            setView(layout)
        }.show()
        // Width is applied once the dialog has been shown, and getDialogParams sets it to 80% of
        // the display width; height stays whatever the style and layout give.
        dialog.window!!.attributes = getDialogParams(activity, dialog)

        val close = layout.findViewById<ImageView>(R.id.close_iv)
        val next1 = layout.findViewById<TextView>(R.id.next)
        val animIV = layout.findViewById<ImageView>(R.id.animIV)
        val title1 = layout.findViewById<TextView>(R.id.title)
        val desc = layout.findViewById<TextView>(R.id.desc)

        if (showAnim) {
            animIV.visibility = View.VISIBLE
            val animator = AnimatorInflater.loadAnimator(activity, R.anim.an)
            animator.setTarget(animIV)
            animator.start()
            // 动画结束后重新开始，循环播放
            animator.addListener(object : AnimatorListenerAdapter() {
                // Restarting from onAnimationEnd makes the inflated animator loop for as long as
                // the dialog is open.
                override fun onAnimationEnd(animation: Animator) {
                    animator.start()
                }
            })
            // 弹窗关闭时停止循环
            dialog.setOnDismissListener {
                // Listeners are removed before cancel() because cancel() also fires
                // onAnimationEnd, which would otherwise start the loop again. This dismiss
                // listener is only installed when showAnim is true.
                animator.removeAllListeners()
                animator.cancel()
            }
        }
        // An empty nextStr keeps the button text from the layout.
        if (nextStr != "") {
            next1.text = nextStr
        }

        desc.text = content
        title1.text = title

        close.setThrottledClickListener(onClick = {
            dialog.dismiss()
        })
        // Dismisses first, then reports, so the callback may open another dialog without this one
        // still on screen.
        next1.setThrottledClickListener(onClick = {
            dialog.dismiss()
            onCallDialog("")
        })
    }


    /**
     * A getter, so each read builds a new filter object. Returning null accepts the edit;
     * returning a string replaces the typed text.
     */
    val inputFilter: InputFilter
        get() = InputFilter { source, start, end, dest, dstart, dend ->
            if (dest.isEmpty() && source == ".") {
                // A lone "." typed into an empty field is replaced by "0.", so the value never
                // starts with the separator.
                return@InputFilter "0."
            }

            // 在小数范围之后输入了其它数字,返回原来的内容
            val str = dest.toString()
            // dropLastWhile removes the empty piece after a trailing dot, so "12." gives one part
            // and any edit is accepted.
            val parts = str.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Once the fraction has exactly 4 digits, insertions within 4 characters of the
                // end are rejected. For dest "12.3456" (length 7), dstart 7 gives 0 and dstart 3
                // gives 4, so both are blocked, while dstart 2 gives 5 and is allowed. For a
                // deletion the source is already empty, so returning "" still lets it through.
                if (parts.size > 1 && parts[1].length == 4 && dest.length - dstart < 5) {
                    ""
                } else {
                    null
                }
        }

    fun getVis(show: Boolean): Int = if (show) View.VISIBLE else View.GONE

    /**
    添加流动性确认弹窗
     */

    fun addLpDialog(
        activity: Activity,
        amount: String,
        amount2: String,
        amount3: String,
        onCallDialog: (pos: String) -> Unit
    ) {
        // Same AlertDialog pattern as tipsDialog at 80% width. Note the mapping: amount3 goes to
        // the title, amount to the first line and amount2 to the second.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_add_lp, null)
        val dialog = AlertDialog.Builder(activity, R.style.Dialog).apply {
            setView(layout)
        }.show()
        dialog.window!!.attributes = getDialogParams(activity, dialog)

        val close = layout.findViewById<ImageView>(R.id.close)
        val next = layout.findViewById<TextView>(R.id.next)
        val psw = layout.findViewById<TextView>(R.id.psw)
        val title = layout.findViewById<TextView>(R.id.lp_title)
        val desc1 = layout.findViewById<TextView>(R.id.lp_desc1)
        val desc2 = layout.findViewById<TextView>(R.id.lp_desc2)
        val inputPsw = layout.findViewById<EditText>(R.id.inputPsw)

        title.text = amount3
        desc1.text = amount
        desc2.text = amount2


        // Each button gets a handler object built from the views it needs. The confirm handler
        // receives the password field, the callback and the dialog, so reading the input and
        // dismissing happen there.
        psw.setThrottledClickListener(onClick = AddLpGoSetPsw(activity))
        close.setThrottledClickListener(onClick = AddLpDismiss(dialog))
        next.setThrottledClickListener(onClick = AddLpConfirm(inputPsw, onCallDialog, dialog))
    }

    /**
    移除流动性确认弹窗
     */

    fun deleteLpDialog(
        activity: Activity,
        amount: String,
        amount2: String,
        amount3: String,
        onCallDialog: (pos: String) -> Unit
    ) {
        // Mirror of addLpDialog using the remove-liquidity layout; the argument-to-view mapping is
        // identical.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_lp, null)
        val dialog = AlertDialog.Builder(activity, R.style.Dialog).apply {
            setView(layout)
        }.show()
        dialog.window!!.attributes = getDialogParams(activity, dialog)
        val close = layout.findViewById<ImageView>(R.id.close)
        val next = layout.findViewById<TextView>(R.id.next)
        val psw = layout.findViewById<TextView>(R.id.psw)
        val title = layout.findViewById<TextView>(R.id.lp_title)
        val desc1 = layout.findViewById<TextView>(R.id.lp_desc1)
        val desc2 = layout.findViewById<TextView>(R.id.lp_desc2)
        val inputPsw = layout.findViewById<EditText>(R.id.inputPsw)

        title.text = amount3
        desc1.text = amount
        desc2.text = amount2


        // Uses the DeleteLp handler objects; their constructor arguments match the AddLp ones one
        // for one.
        psw.setThrottledClickListener(onClick = DeleteLpGoSetPsw(activity))
        close.setThrottledClickListener(onClick = DeleteLpDismiss(dialog))
        next.setThrottledClickListener(onClick = DeleteLpConfirm(inputPsw, onCallDialog, dialog))
    }

    /**
     * The dialog must be non-null and already have a window, or the !! throws. The method changes
     * the window's own attributes object and returns it; callers assign it back to
     * window.attributes so the change takes effect.
     */
    fun getDialogParams(activity: Activity, dialog: AlertDialog?, widthRatio: Float = 0.8f): WindowManager.LayoutParams {
        val display: Display = activity.windowManager.defaultDisplay
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        // Example: on a display 1080 px wide, 0.8 gives 864, 0.85 gives 918 and 0.9 gives 972; the
        // result is truncated by toInt().
        params.width = (display.width * widthRatio).toInt()
        return params
    }

    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" + // 适配移动端
                    "<link href=https://web.service.example/styles/vue-quill.snow.css rel=\"stylesheet\" type=\"text/css\">" +
                    "</head>"
        // The body markup is inserted as-is between the editor's container classes, so the linked
        // stylesheet styles it like the editor output.
        return "$head<body class=\"ql-container ql-snow\"><div class=\"ql-editor ql-blank\">" + bodyHTML + "</div></body></html>"
    }

    /**
    风险提示dialog
     */
    fun riskTipsDialog(activity: Activity, title: String, content: String, onCallDialog: (pos: String) -> Unit) {
        // Unlike the other AlertDialogs this one is 85% of the display width, and its content is
        // rendered as HTML in a WebView.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_risk_tips, null)
        val dialog = AlertDialog.Builder(activity, R.style.Dialog).apply {
            setView(layout)
        }.show()
        dialog.window!!.attributes = getDialogParams(activity, dialog, 0.85f)
        val close = layout.findViewById<ImageView>(R.id.close_iv)
        val webView = layout.findViewById<WebView>(R.id.webView)
        val title1 = layout.findViewById<TextView>(R.id.title)
        val next1 = layout.findViewById<TextView>(R.id.next)
        title1.text = title
        val settings = webView.settings
        settings.setDefaultTextEncodingName("utf-8")
        val htmlData: String = getHtmlData(content)
        // A null base URL with an explicit MIME type and encoding makes the page render from the
        // string, with relative URLs having no base.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
        title1.text = title
        close.setThrottledClickListener(onClick = {
            dialog.dismiss()
        })
        next1.setThrottledClickListener(onClick = {
            dialog.dismiss()
            onCallDialog("")
        })
        // The WebView is destroyed on dismiss whichever button closed the dialog, so it must not
        // be used after that.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            webView.destroy()
        })
    }

    /**
    兑换确认弹窗
     */
    fun swapDialog(
        activity: Activity,
        amount: String,
        amount2: String,
        customSlippage: String,
        slippage: String,
        feeRate: String,
        rate: String,
        onCallDialog: (pos: String) -> Unit
    ) {
        // The password row, fingerprint row and slippage colouring all depend on stored per-user
        // flags and on the slippage strings, before Next is wired.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_swap, null)
        val dialog = AlertDialog.Builder(activity, R.style.Dialog).apply {
            setView(layout)
        }.show()
        dialog.window!!.attributes = getDialogParams(activity, dialog)
        val close = layout.findViewById<ImageView>(R.id.close)
        val next = layout.findViewById<TextView>(R.id.next)
        val psw = layout.findViewById<TextView>(R.id.psw)
        val desc1 = layout.findViewById<TextView>(R.id.desc1)
        val desc1t1 = layout.findViewById<TextView>(R.id.desc1t1)
        val desc2 = layout.findViewById<TextView>(R.id.desc2)
        val desc3 = layout.findViewById<TextView>(R.id.desc3)
        val desc5 = layout.findViewById<TextView>(R.id.desc5)
        val desc6 = layout.findViewById<TextView>(R.id.desc6)
        val desc7 = layout.findViewById<TextView>(R.id.desc7)
        val desc8 = layout.findViewById<TextView>(R.id.desc8)
        val desc9 = layout.findViewById<TextView>(R.id.desc9)
        val desc10 = layout.findViewById<TextView>(R.id.desc10)
        val inputPsw = layout.findViewById<EditText>(R.id.inputPsw)
        val fingerLl = layout.findViewById<LinearLayout>(R.id.fingerLl)
        val pswLl = layout.findViewById<LinearLayout>(R.id.psw_ll)
        //是否设置了指纹，设置了可以不用填密码
        val isFinger = SPUtils.getInstance().getBoolean("isFinger" + UserManager.userId)
        // Both keys append UserManager.userId, so the flags are read per user, and a missing key
        // reads as false.
        val isGQ = SPUtils.getInstance().getBoolean("isGQ" + UserManager.userId)
        // isPsw decides whether Next calls back with the typed password or "finger". It starts
        // false only when both isFinger and isGQ are set for this user.
        val isPsw = Ref.BooleanRef().apply { element = !isFinger || !isGQ }
        // With both flags set, the password row, the set-password link and fingerLl are hidden,
        // and desc5 becomes a toggle that flips isPsw and shows or hides the password row.
        if (isFinger && isGQ) {
            desc5.text = activity.getString(R.string.finger_print)
            desc5.setThrottledClickListener(onClick = SwapTogglePsw(isPsw, pswLl, psw, desc5, activity)::invoke)
            pswLl.visibility = View.GONE
            psw.visibility = View.GONE
            fingerLl.visibility = View.GONE

        } else {
            desc5.text = activity.getString(R.string.set_finger_psw)
            // Without both flags, desc5 instead opens the fingerprint setup handler, which is
            // given the dialog.
            desc5.setThrottledClickListener(onClick = SwapGoSetFinger(dialog)::invoke)
        }


        desc8.text = "$slippage%"

        desc9.text = "$customSlippage%"
        //设置滑点大于自定义滑点，显示红色
        var goNext = true
        if (slippage.toDouble() > customSlippage.toDouble()) {
            goNext = false
            desc8.setTextColor(Color.RED)
            desc10.setTextColor(Color.RED)
        }

        desc2.text = amount
        desc3.text = "≈${amount2}"
        // desc6's text comes from the layout and is appended as a suffix to the rate.
        desc1.text = rate + desc6.text
        // Example: feeRate "0.3" produces the fee label followed by "（0.3%）：".
        desc1t1.text = activity.getString(R.string.fee) + "（${feeRate}%）："


        psw.setThrottledClickListener(onClick = SwapGoSetPsw(activity)::invoke)
        close.setThrottledClickListener(onClick = SwapDismiss(dialog)::invoke)
        // isSlip: the slippage is within the set one, or the user accepted it in the risk dialog.
        val isSlip = Ref.BooleanRef().apply { element = goNext }
        // One confirm object is shared by both Next paths, and it reads isPsw and isSlip when
        // invoked, not when built.
        val confirm = SwapConfirm(isPsw, inputPsw, isSlip, onCallDialog, dialog, activity)
        // The checks run in order: a missing required password first, then slippage. The risk
        // dialog therefore only appears once a needed password is filled in.
        next.setThrottledClickListener(onClick = {
            if (isPsw.element && inputPsw.text.isEmpty()) {
                ToastUtils.showShort(activity.getString(R.string.need_psw))
            } else if (isSlip.element) {
                confirm(it)
            } else {
                // The risk dialog opens on top of this one, which stays open underneath.
                riskTipsDialog(
                    activity,
                    activity.getString(R.string.sure),
                    activity.getString(R.string.sure_swap)
                ) { pos ->
                    isSlip.element = true
                    // Setting isSlip before confirming means later Next presses skip the risk
                    // dialog. The Next view is passed in place of the original click argument.
                    confirm(next)
                }
            }
        })
    }

    /**
    协议弹窗
     */
    fun agreementDialog(
        activity: Activity,
        email: String,
        titles: String,
        onCallDialog: (pos: String) -> Unit
    ) {
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_agree, null)
        // A bottom sheet rather than an AlertDialog; it is only shown at the end, after the
        // WebView, bridge and countdown are set up.
        val dialog = baseDialog(activity, layout)
        val read = layout.findViewById<TextView>(R.id.read)
        val close = layout.findViewById<ImageView>(R.id.close)
        val next = layout.findViewById<TextView>(R.id.next)
        val title = layout.findViewById<TextView>(R.id.title)
        val line = layout.findViewById<View>(R.id.line)
        val mWebView = layout.findViewById<WebView>(R.id.webView)

        // Next stays disabled until the page reports through the bridge after the countdown; the
        // countdown alone never enables it.
        next.isEnabled = false
        // Shared by the countdown runnable and the bridge callback; both run on the main thread,
        // so they see the same value.
        var count = 15

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        title.text = titles

        // 倒计时结束后，按页面回传的状态决定是否可以确认
        val webInterface = AgreementJsBridge(activity, email, mWebView) {
            // The bridge may call back off the UI thread, so view changes are posted to it.
            activity.runOnUiThread {
                // Reports that arrive while count is still above 0 are dropped, not remembered.
                // The button state is then set only by a report that arrives after the countdown
                // ends.
                if (count <= 0) {
                    next.text = activity.getString(R.string.ok)
                    // 0 keeps Next disabled and shows the divider line, 1 enables it and hides the
                    // line, and any other value changes only the text.
                    when (it) {
                        0 -> {
                            next.isEnabled = false
                            line.visibility = View.VISIBLE
                        }
                        1 -> {
                            next.isEnabled = true
                            line.visibility = View.GONE
                        }
                    }

                }
            }
        }
        // The name is the object the page script calls, and it only works because JavaScript is
        // enabled just below.
        mWebView.addJavascriptInterface(webInterface, "agreement_js")
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        LogUtils.d(webSettings.userAgentString)

        val url = "https://web.service.example/agreement"
        mWebView.loadUrl(url)
        read.setThrottledClickListener(onClick = {
            dialog.dismiss()
        })
        close.setThrottledClickListener(onClick = {
            dialog.dismiss()
        })
        // The handler is tied to the main looper, so the runnable updates the button on the UI
        // thread.
        val handler = Handler(Looper.getMainLooper())
        val updateRunnable = object : Runnable {
            override fun run() {
                // Starting from 15, the button shows 15s down to 1s, one second apart, then plain
                // text when count reaches 0, which is also the point the bridge checks.
                if (count > 0) {
                    next.text = "${activity.getString(R.string.ok)}(${count}s)"
                    count--
                    handler.postDelayed(this, 1000)
                } else {
                    next.text = activity.getString(R.string.ok)
                }
            }
        }
        // The first tick is posted at once, so the 15s label appears without waiting a second.
        handler.post(updateRunnable)
        // The isEnabled check keeps the callback from firing while the page has not reported 1.
        next.setThrottledClickListener(onClick = {
            if (next.isEnabled) {
                dialog.dismiss()
                onCallDialog("")
            }
        })
        dialog.setOnDismissListener { dialog ->
            mWebView.destroy()
            // Removing the pending runnable stops the countdown touching views of a dismissed
            // sheet; the WebView is destroyed in the same listener.
            handler.removeCallbacks(updateRunnable)
        }
        // show() comes last so every listener, including the dismiss cleanup, is in place before
        // the sheet appears.
        dialog.show()
    }

    /**
    选择弹窗
     */
    fun selectDialog(
        activity: Activity,
        list: List<String>,
        onCallDialog: (item: String) -> Unit
    ) {
        // A bottom sheet with a non-cyclic wheel over list; confirm reports the selected index,
        // not the item text.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.record_pop_layout, null)
        val dialog = baseDialog(activity, layout)
        val read = layout.findViewById<TextView>(R.id.re)
        val wv = layout.findViewById<WheelView>(R.id.country)
        val next = layout.findViewById<TextView>(R.id.sure)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        // Starts at 0, so confirming without scrolling reports "0", the first item, or "0" even
        // for an empty list.
        var pos = 0
        read.setThrottledClickListener(onClick = {
            dialog.dismiss()
        })
        // The callback runs before dismiss and gets the index as a string, for example "2" for the
        // third entry.
        next.setThrottledClickListener(onClick = {
            onCallDialog(pos.toString())
            dialog.dismiss()
        })

        wv.setCyclic(false)
        wv.adapter = StringWheelAdapter(list)
        // The wheel only reports changes, which is why pos needs its initial value.
        wv.setOnItemSelectedListener { index ->
            pos = index
        }

        dialog.show()
    }

    /**
    base弹窗
     */
    private fun baseDialog(activity: Activity, layout: View): BottomSheetDialog {
        // The caller must call show() on the result; this only builds the sheet.
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogStyle)
        dialog.setContentView(layout)
        val sheet =
            dialog.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The Material sheet container's own background is made transparent so the inflated
        // layout's background and shape are what show.
        sheet.setBackgroundResource(android.R.color.transparent)

        return dialog
    }


    /**
    查看图片dialog
     */
    fun imgDialog(activity: Activity, content: String, onCallImgDialog: (pos: View) -> Unit) {
        // The sheet is built inside the image-load callback, so nothing appears until a bitmap is
        // delivered, and no dialog appears if the loader never calls back.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_img, null)
        val close = layout.findViewById<ImageView>(R.id.close_iv)
        val img = layout.findViewById<ImageView>(R.id.img)
        val re = layout.findViewById<TextView>(R.id.next)
        ImageLoader.loadImageBitmap(activity, content) { bitmap ->
            img.setImageBitmap(bitmap)
            // The sheet is created per loaded bitmap, so the button listeners below close over
            // that sheet.
            val dialog = baseDialog(activity, layout)
            close.setThrottledClickListener(onClick = {
                dialog.dismiss()
            })
            // The layout view itself is handed to the callback after dismissing.
            re.setThrottledClickListener(onClick = {
                dialog.dismiss()
                onCallImgDialog(layout)
            })
            dialog.show()
        }
    }

    // 微信是否已安装且可用
    fun isAppInstalled(context: Context): Boolean {
        // Defaults to false, which is also what a missing or failed lookup returns.
        var installed = false
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; the empty
            // catch turns that into false.
            val packageInfo = context.packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
            if (packageInfo != null) {
                val applicationInfo = packageInfo.applicationInfo
                if (applicationInfo != null) {
                    // An installed but disabled app counts as not installed.
                    installed = applicationInfo.enabled
                }
            }
        } catch (e: Exception) {
        }
        return installed
    }

    /**
     * Detection is only whether the named class can be loaded; any exception leaves false.
     */
    private fun isHarmonyOS(): Boolean {
        var harmony = false
        try {
            Class.forName("ohos.system.version.SystemVersion")
            harmony = true
        } catch (e: Exception) {
        }
        return harmony
    }

    /**
     * Order matters: the class check is tried before the package check. In either case the URL is
     * opened with ACTION_VIEW; otherwise a fixed web page is opened through the given context.
     */
    fun startWeixin(context: Context, url: String) {
        try {
            if (isHarmonyOS()) {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else if (isAppInstalled(context)) {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                // The fallback page intent is started from context, not through ActivityUtils like
                // the other branches.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://weixin.qq.com/")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure, such as no activity handling the intent, retries the original URL with
            // ACTION_VIEW.
            ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Shows the image at link in imgDialog; its button opens the app scheme through startWeixin.
     */
    fun showImage(link: String, activity: FragmentActivity) {
        imgDialog(activity, link) {
            startWeixin(activity, "weixin://")
        }
    }

    /**
    带可点击文字的确认弹窗
     */
    fun spDialog(activity: Activity, onCallDialog: (num: String) -> Unit) {
        // A modal 90%-wide dialog: touching outside or pressing back does nothing, so only the two
        // buttons close it.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_sp, null)
        val dialog = AlertDialog.Builder(activity, R.style.Dialog).apply {
            setView(layout)
        }.show()
        dialog.window!!.attributes = getDialogParams(activity, dialog, 0.9f)
        val close = layout.findViewById<TextView>(R.id.close)
        var next = layout.findViewById<TextView>(R.id.next)
        var desc = layout.findViewById<TextView>(R.id.desc)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The text of p_3_369 and of p_3_370 must each occur inside p_3_368. indexOf returns -1
        // otherwise, and setSpan then throws on the negative start.
        val text = activity.getString(R.string.p_3_368)
        val ssb = SpannableString(text)
        var mPrivacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity, android.R.color.holo_blue_dark)
                ds.isUnderlineText = false
            }
        }
        // Each span starts where the substring begins and covers exactly 6 characters, whatever
        // the substring's own length.
        ssb.setSpan(
            mPrivacyPolicySpan,
            text.indexOf(activity.getString(R.string.p_3_369)),
            text.indexOf(activity.getString(R.string.p_3_369)) + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Reassigning the variable does not affect the first span, since setSpan already holds
        // that object; a fresh object styles the second range.
        mPrivacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity, android.R.color.holo_blue_dark)
                ds.isUnderlineText = false
            }
        }
        ssb.setSpan(
            mPrivacyPolicySpan,
            text.indexOf(activity.getString(R.string.p_3_370)),
            text.indexOf(activity.getString(R.string.p_3_370)) + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        desc.text = ssb
        // LinkMovementMethod is what lets the TextView send taps to the ClickableSpans.
        desc.movementMethod = LinkMovementMethod.getInstance()


        // Close reports "0" and Next reports "1", each after dismissing.
        close.setThrottledClickListener(onClick = {
            dialog.dismiss()
            onCallDialog("0")
        })
        next.setThrottledClickListener(onClick = {
            dialog.dismiss()
            onCallDialog("1")
        })

    }

    /**
    商城信息弹窗
     */
    fun recentlyDialog(activity: FragmentActivity, bean: AssetsHomeListBean, onCallDialog: (call: String) -> Unit) {
        // A bottom sheet describing one mall from bean. The distance row and the product list are
        // each shown or hidden from the bean's data.
        val layout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_recently, null)
        val dialog = baseDialog(activity, layout)

        val close = layout.findViewById<ImageView>(R.id.close)
        val scale = layout.findViewById<ImageView>(R.id.scale)
        val navigation = layout.findViewById<LinearLayout>(R.id.navigation)
        val mall_address = layout.findViewById<TextView>(R.id.mall_address)
        val goToMall = layout.findViewById<TextView>(R.id.go_to_mall)
        val exchange = layout.findViewById<TextView>(R.id.exchange)
        val copyLayout = layout.findViewById<LinearLayout>(R.id.copy_layout)
        val mall_name = layout.findViewById<TextView>(R.id.mall_name)
        val mall_open_time = layout.findViewById<TextView>(R.id.mall_open_time)
        val platFormEntrance = layout.findViewById<TextView>(R.id.platFormEntrance)
        val delete = layout.findViewById<TextView>(R.id.delete)
        val distanceCL = layout.findViewById<FrameLayout>(R.id.distanceCL)
        val productRv = layout.findViewById<RecyclerView>(R.id.product_rv)


        // A null logo is passed as "", so the loader always gets a string.
        ImageLoader.loader(activity, bean.logo ?: "", scale)
        mall_name.text = bean.mallName
        mall_open_time.text = bean.szDesc
        platFormEntrance.text = bean.platformEntrance
        // showDistance is true when mallModel is anything other than "0": the distance row shows.
        val showDistance = !bean.mallModel.equals("0")
        if (showDistance) {
            // Example: with distance "1.2" and a two-character unit string, fstr is 5 characters,
            // so the bold and dark colour cover indexes 0 to 4 and the address after " | " keeps
            // the default style.
            val fstr = "${bean.distance}${activity.getString(R.string.m15)}"
            val stri = fstr + " | " + bean.address
            val builder = SpannableString(stri).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, fstr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, fstr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mall_address.text = builder
        }
        // The horizontal product list is built only for a non-empty products list; otherwise the
        // RecyclerView is hidden.
        if (!bean.products.isNullOrEmpty()) {
            val productAdapter = ProductAdapter()
            productRv.adapter = productAdapter
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            productRv.layoutManager = linearLayoutManager
            productAdapter.run {
                setList(bean.products)
                setOnItemClickListener { adapter, view, position ->
                    HomeFragment().putList(bean)
                    val product = bean.products[position]
                    // If any of appletId, productId or productJumpLink is null or empty, the QR
                    // image is shown instead of launching a link.
                    if (bean.appletId.isNullOrEmpty() || product.productId.isNullOrEmpty() || bean.productJumpLink.isNullOrEmpty()) {
                        showImage(bean.qrImg ?: "", activity)
                    } else {
                        // The link comes from UserManager.getProductUrl built from the three
                        // values checked above.
                        startWeixin(
                            activity,
                            UserManager.getProductUrl(bean.appletId, bean.productJumpLink, product.productId)
                        )
                    }
                }
            }
            productRv.visibility = View.VISIBLE
        } else {
            productRv.visibility = View.GONE
        }
        // distanceCL follows the same flag as the address text, so mall_address keeps its layout
        // text when hidden.
        distanceCL.visibility = getVis(showDistance)

        // Each button gets a handler object. The handlers that report back are given onCallDialog
        // and the dialog, and the map and copy handlers only the bean and activity.
        close.setThrottledClickListener(onClick = RecentlyDismiss(dialog))
        // exchange and goToMall send "", delete sends "-1", as RecentlyActivity reads them.
        exchange.setThrottledClickListener(onClick = RecentlyExchange(bean, activity, onCallDialog, dialog))
        navigation.setThrottledClickListener(onClick = RecentlyMap(bean, activity))
        copyLayout.setThrottledClickListener(onClick = RecentlyCopyAddress(activity, bean))
        delete.setThrottledClickListener(onClick = RecentlyDelete(onCallDialog, dialog))
        goToMall.setThrottledClickListener(onClick = RecentlyGoToMall(bean, activity, onCallDialog, dialog))
        dialog.show()
    }

}
