/*
 * Builds one shared ApiService for network calls through Retrofit. getBaseService returns a lazily
 * created service. Its first access calls getRetrofit, which builds Retrofit once on an
 * OkHttpClient and then caches it in retrofit. That client carries request and response
 * interceptors, the SSL settings from HttpsUtils, and fixed connect and write timeouts.
 */
package com.example.gdemo.util

import com.example.gnsbase.base.HttpsUtils
import com.example.gnsbase.base.NetWorkModule
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.ApiService
import unnamed.RequestInterceptor
import unnamed.ResponseInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    val instance get() = this

    private var retrofit : Retrofit? = null
    /**
     * Nothing is built until getBaseService is first called; every later call returns the same
     * service object.
     */
    private val apiService: ApiService by lazy { getRetrofit().create(ApiService::class.java) }
    fun getBaseService() = apiService

    private fun getOkHttpClient(): OkHttpClient {
        val sslParams: HttpsUtils.SSLParams = HttpsUtils.getSslSocketFactory()
        return OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
            .connectTimeout(
                NetWorkModule.DEFAULT_TIMEOUT,
                TimeUnit.MINUTES
            )
            .writeTimeout(
                NetWorkModule.DEFAULT_TIMEOUT,
                TimeUnit.MINUTES
            )
            .build()
    }

    private fun getRetrofit(): Retrofit {
        if (retrofit == null
        ) {
            // The base URL comes from the api.base.url system property, with a built-in fallback
            // when that property is unset.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://api.example"))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }
}
