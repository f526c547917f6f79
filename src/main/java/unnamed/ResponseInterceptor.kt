package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each response on unchanged; the envelope's code is read by checkResponse.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
