package unnamed

import com.blankj.utilcode.util.SPUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the token that sign-in stored under "token" with every call, in the "token" header.
 * Without a stored token the call goes out unchanged.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SPUtils.getInstance().getString("token")
        val builder = chain.request().newBuilder()
        if (token.isNotEmpty()) builder.header("token", token)
        return chain.proceed(builder.build())
    }
}
