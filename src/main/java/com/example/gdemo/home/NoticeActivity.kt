/*
 * Shows a titled web page in a WebView, choosing by the id intent extra between fixed agreement
 * URLs, a custom rule page, a feedback page, or HTML content that is rendered whenever noticeLive
 * emits. The feedback page gets a JavaScript bridge and FileChooserChromeClient, which runs the
 * page's init call when loading reaches 100 and opens the system file picker for upload fields.
 * The picker's WebView callback is parked in uploadCallbackArray, which the client and the
 * activity share. onActivityResult with request code 3 then hands the chosen URIs to it through
 * onActivityResultAboveL and clears it, so each callback is answered once.
 */
package com.example.gdemo.home

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.example.gdemo.R
import com.example.gdemo.bean.ArgEvent
import com.example.gdemo.bean.UserInfoBean
import com.example.gnsbase.base.BaseActivity
import unnamed.ActivityNoticeBinding
import org.greenrobot.eventbus.EventBus
import unnamed.FeedbackJsInterface
import unnamed.LocaleManager
import unnamed.UserManager

class NoticeActivity : BaseActivity<ActivityNoticeBinding, NoticeViewModel>(){

    /** 接收WebView单个文件选择结果的回调 */
    var uploadCallback: ValueCallback<Uri?>? = null
    /** 接收WebView文件选择结果的回调（多个文件） */
    var uploadCallbackArray: ValueCallback<Array<Uri>>? = null



    /**
     * Wraps a body fragment into a full page: the viewport meta fits it to the device width,
     * images scale to full width with proportional height, and all margins are zeroed. For
     * example, <p>Hi</p> becomes <html><head>…</head><body><p>Hi</p></body></html>.
     */
    private fun getHtmlData(bodyHTML: String): String {
        //包装成带viewport和图片自适应样式的完整html
        val head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }

    /** 反馈页面的WebChromeClient：加载完成后初始化页面，并处理文件选择 */
    private class FileChooserChromeClient(
        private val binding: ActivityNoticeBinding,
        private val userInfo:UserInfoBean,
        private val activity:NoticeActivity
    ) :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // 加载完成后调用页面的init函数，传入主题、用户信息和语言
            if (newProgress == 100) {
                // Runs each time progress reports 100. The user id and email are interpolated
                // inside double quotes and the language inside single quotes, so the page receives
                // them as string literals. The script's result is discarded because the callback
                // is null.
                val jsCode = "init({\n" +
                        "        theme: { '--ky-primary-color': '#5781fe', '--ky-tag-primary': '#5781fe', '--ky-tag-success': '#5781fe' },\n" +
                        "        userInfo: {\n" +
                        "          uid: \"${userInfo.id}\",\n" +
                        "          account: \"${userInfo.emailAddress}\",\n" +
                        "          sourceApp: \"YOUR_SOURCE_APP_ID\",\n" +
                        "        },\n" +
                        "        signKey: \"YOUR_SIGN_KEY\",\n" +
                        "        language: '${LocaleManager.getLanguageJs()}'" +
                        "      })"
                binding.webView.evaluateJavascript(jsCode, null)
            }
        }


        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // A callback still pending from an earlier chooser is answered with null before it is
            // replaced, so the WebView is not left waiting on it. Exceptions from that call are
            // swallowed.
            if (activity.uploadCallbackArray != null) {
                try {
                    activity.uploadCallbackArray!!.onReceiveValue(null)
                } catch (ignored: Exception) {
                }
            }
            // Stored on the activity because the picked files arrive later in onActivityResult,
            // not here.
            activity.uploadCallbackArray = filePathCallback
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is accepted, and CATEGORY_OPENABLE limits results to content that can
            // be opened as a stream.
            intent.type = "*/*"

            return try {
                // Request code 3 must match the check in onActivityResult, or the stored callback
                // is never answered.
                activity.startActivityForResult(
                    Intent.createChooser(intent, "选择文件"), 3
                )
                true
            } catch (e: Exception) {
                // If the chooser cannot be started, the callback is dropped, and returning false
                // tells the WebView it will not be invoked.
                activity.uploadCallbackArray = null
                false
            }
        }

    }

    override fun addObserver() {
        super.addObserver()
        // Each non-null emission sets the title and replaces the page with the wrapped HTML of its
        // content. A null emission leaves the current page as it is.
        mViewModel.noticeLive.observe(this) { t ->
            t?.let {
                mBinding.titleBar.setTitle(it.title)
                // 设置WebView的编码
                mBinding.webView.settings.defaultTextEncodingName = "utf-8"
                // 使用loadDataWithBaseURL方法加载HTML格式文本
                mBinding.webView.loadDataWithBaseURL(
                    null, getHtmlData(it.content), "text/html",
                    "utf-8", null
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The id extra is required: without it the double-bang throws during initView.
        val id = intent.getStringExtra("id")!!
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        // Remote debugging of web contents is turned on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // The listed ids choose a fixed page. Any other id is passed to noticeDetail as a notice
        // id.
        when(id){
            "用户服务协议"->{
                mBinding.titleBar.setTitle(getString(R.string.p_3_61))
                mBinding.webView.loadUrl("https://web.agreements.example/user-service-agreement?language=${LocaleManager.getLanguageJs()}")
            }
            "隐私保护政策"->{
                mBinding.actionButton.visibility = View.VISIBLE
                // The button posts an ArgEvent for whichever subscriber is registered, then closes
                // this screen.
                mBinding.actionButton.setOnClickListener {
                    EventBus.getDefault().post(ArgEvent())
                    finish()
                }
                mBinding.titleBar.setTitle(getString(R.string.p_3_62))
                mBinding.webView.loadUrl("https://web.agreements.example/privacy-policy?language=${LocaleManager.getLanguageJs()}")
            }
            "自定义"->{
                // The title and type come from the caller's extras. A missing title shows as an
                // empty title.
                mBinding.titleBar.setTitle(intent.getStringExtra("title").orEmpty())
                val type = intent.getStringExtra("type")
                mBinding.webView.loadUrl("https://web.agreements.example/agreement-rule/${type}?language=${LocaleManager.getLanguageJs()}")
            }
            "生态共建计划参与告知书"->{
                // This id is looked up through articleInfo rather than noticeDetail.
                mViewModel.articleInfo(id)
            }
            "反馈"->{
                mBinding.titleBar.visibility = View.GONE
                // The feedback page needs a logged-in user: the double-bang throws if UserManager
                // returns no info.
                val userInfo = UserManager.getInfo()!!
                mBinding.webView.loadUrl("https://webs.feedback.example/#/pages/index/index")
                // Exposes FeedbackJsInterface to page scripts under the name feedback_js.
                mBinding.webView.addJavascriptInterface(FeedbackJsInterface(this, mBinding.webView), "feedback_js")
                mBinding.webView.webChromeClient = FileChooserChromeClient(mBinding,userInfo,this)

            }
            else -> mViewModel.noticeDetail(id)
        }

    }


    /**
     * 在Activity中处理文件选择后的回调。这里filePathCallback对应的就是onShowFileChooser方法中的filePathCallback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 3, which FileChooserChromeClient starts, are handled here.
        if (requestCode == 3) {
            var result: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data
            }
            if (uploadCallbackArray != null) {
                try {
                    // The multi-file callback is checked first. If building its result throws, the
                    // callback is dropped.
                    onActivityResultAboveL(requestCode, resultCode, data)
                } catch (e: Exception) {
                    uploadCallbackArray = null
                }
            } else if (uploadCallback != null) {
                try {
                    uploadCallback!!.onReceiveValue(result)
                } catch (ignored: Exception) {
                } finally {
                    uploadCallback = null
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // results stays null when the user cancels or no intent comes back, and that null is
        // passed to the callback as the cancel signal.
        var results: Array<Uri?>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // A multi-select returns ClipData, and each item's URI fills one slot. For
                // example, three picked files give a three-element array.
                if (clipData != null) {
                    results = arrayOfNulls(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                // A non-null dataString replaces any ClipData results with a one-element array
                // holding that URI.
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        try {
            // The unchecked cast lets the nullable array be passed to a callback typed for
            // non-null URIs.
            @Suppress("UNCHECKED_CAST")
            uploadCallbackArray?.onReceiveValue(results as Array<Uri>?)
        } catch (ignored: Exception) {
        } finally {
            // Clearing in finally makes sure each callback is answered at most once and the next
            // chooser starts fresh.
            uploadCallbackArray = null
        }
    }


    override fun getVariableId(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice
    }



    override fun getViewModelClass(): Class<NoticeViewModel> {
        return NoticeViewModel::class.java
    }


}
