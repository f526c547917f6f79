/*
 * Maps a throwable from a network request to a CustomException, choosing an Error entry by
 * exception type, with anything unmatched or null becoming UNKNOWN. Every branch constructs a new
 * CustomException, so each call logs and may post an OutEvent.
 */
package com.example.gnsbase.kotlinextend.error

import android.net.ParseException
import android.util.MalformedJsonException
import com.blankj.utilcode.util.NetworkUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * @desc 处理网络请求异常
 */
object ExceptionHandle {
    fun handleException(e: Throwable?): CustomException {
        if (e != null) {
            when (e) {
                is JSONException, is ParseException ,is MalformedJsonException-> { //解析错误
                    return CustomException(Error.PARSE_ERROR, e)
                }
                is ConnectException -> { //连接网络错误
                    return CustomException(Error.WEAK_TRY_NETWORK, e)
                }
                is SSLException -> { //证书验证失败
                    return CustomException(Error.SSL_ERROR, e)
                }
                is ConnectTimeoutException -> { //连接超时
                    return CustomException(Error.TIMEOUT_ERROR, e)
                }
                is SocketTimeoutException -> { //响应超时
                    return CustomException(Error.TIMEOUT_ERROR, e)
                }
                is UnknownHostException -> { //主机地址未知
                    // An unknown host counts as no network when the device reports no connection,
                    // and as a weak network otherwise.
                    return if (!NetworkUtils.isConnected()) {
                        CustomException(Error.NO_NETWORK, e)
                    } else {
                        CustomException(Error.WEAK_NETWORK, e)
                    }

                }
                is CustomException -> {
                    // An existing CustomException is rebuilt with its code and message and the log
                    // text "error", so its logging and possible OutEvent post run again.
                    return CustomException(e.errCode, e.message, "error")
                }
                is HttpException ->{
                    // Keeps the HTTP status code, so a 401 response becomes code 401 and triggers
                    // the OutEvent post.
                    return CustomException(e.code(), e.message(), "")
                }
                else ->  {
                    return CustomException(Error.UNKNOWN, e) //未知错误
                }
            }
        } else {
            // With a null throwable the log text is null, so it falls back to the UNKNOWN message.
            return CustomException(Error.UNKNOWN, e) //未知错误
        }
    }

}
