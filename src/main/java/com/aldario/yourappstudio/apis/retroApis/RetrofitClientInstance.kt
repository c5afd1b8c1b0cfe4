/*
 * Lazily builds one Retrofit instance and its YAEndPoints proxy on the first request and keeps
 * both in the companion for reuse. Both methods lock the companion, so concurrent first calls
 * build the client only once.
 */
package com.aldario.yourappstudio.apis.retroApis

import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.utils.YAEnvironment
import com.readystatesoftware.chuck.ChuckInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientInstance {

    companion object {

        private lateinit var retrofit: Retrofit

        private lateinit var yaEndPoints: YAEndPoints

        /**
         * Read only when the client is built; Retrofit requires a base URL that ends in a slash,
         * which the /v1/ suffix provides.
         */
        var BASE_PUBLIC_URL = YAEnvironment.CURRENT_ENV_API_STRING + "/v1/"
            private set

        @Synchronized
        private fun initRetrofit() {

            // Initialize a new http client
            val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

            // Set the Interceptors
            val chuckInterceptor = ChuckInterceptor(YAApplication.application)
            // Every request and response passes through the Chuck interceptor, which is bound to
            // the application context.
            okHttpClientBuilder.addInterceptor(chuckInterceptor)

            // Set the timeouts
            okHttpClientBuilder.readTimeout(10, TimeUnit.SECONDS)
            okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS)
            okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS)

            retrofit = Retrofit.Builder()
                    .baseUrl(BASE_PUBLIC_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClientBuilder.build())
                    .build()

            yaEndPoints = retrofit.create(YAEndPoints::class.java)
        }

        @Synchronized
        fun getEndPoints(): YAEndPoints {
            // retrofit is assigned before yaEndPoints, so this check tells whether initRetrofit
            // has already run; the nested synchronized call re-enters the same lock.
            if (!::retrofit.isInitialized) {
                initRetrofit()
            }
            return yaEndPoints
        }
    }
}
