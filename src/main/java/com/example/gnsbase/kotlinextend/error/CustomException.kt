/*
 * Runtime exception carrying an error code, message and log text; constructing one always logs it
 * and, for a few codes, posts an OutEvent.
 */
package com.example.gnsbase.kotlinextend.error

import com.blankj.utilcode.util.LogUtils
import com.example.gnsbase.bean.OutEvent
import org.greenrobot.eventbus.EventBus

/**
 * @desc 自定义异常
 */
class CustomException(
    errCode: Int,
    errorMsg: String?,
    errorLog: String? = ""
) : RuntimeException(errorMsg) {
    /**
     * 错误信息
     */
    var errorMsg: String = ""

    /**
     * 错误码
     */
    var errCode: Int = 0

    /**
     * 错误日志
     */
    var errorLog: String? = null


    /**
     * Takes the code and message from an Error entry's key and value, and the cause's message as
     * the log.
     */
    constructor(error: Error, e: Throwable?) : this(error.key, error.value, e?.message)

    /**
     * 重新 toString() 方法 方便查看错误信息
     */
    override fun toString(): String {
        return "CustomException(errorMsg='$errorMsg', errCode=$errCode, errorLog=$errorLog)"
    }

    /**
     * Declared below the properties, so these assignments run after their initializers and are
     * kept.
     */
    init {
        this.errorMsg = errorMsg ?: ""
        this.errCode = errCode
        // A null log falls back to the message, so errorLog is non-null after this block.
        this.errorLog = errorLog ?: this.errorMsg
        when (errCode) {
            // These codes notify EventBus subscribers with the message; all other codes only log.
            203, 208, 405,401,402 -> {
                val outEvent = OutEvent()
                outEvent.error = this.errorMsg
                EventBus.getDefault().post(outEvent)
            }
            else -> {
            }
        }

        LogUtils.e(toString())
    }

}
