/*
 * Lazily builds two Retrofit clients for two base URLs, both using Gson conversion and sharing one
 * OkHttpClient with 30-second timeouts. Whichever getter runs first creates the OkHttpClient and
 * stores it in httpClient, and the other getter reuses it. The fields are public and mutable, so
 * values assigned to them beforehand are used instead of building new ones.
 */
package com.dravator.client.count

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("unused")
object RetrofitClient {

    @JvmField var ryRetrofit: Retrofit? = null
    @JvmField var mkRetrofit: Retrofit? = null
    /**
     * A value assigned here before a getter builds its Retrofit is used for that Retrofit. Once
     * both Retrofits exist, this field is no longer read.
     */
    var httpClient: OkHttpClient? = null

    fun getMkRetrofit(): Retrofit {
        if (mkRetrofit == null) {
            val builder: Retrofit.Builder = Retrofit.Builder()
            mkRetrofit = builder.baseUrl("https://mkapi.countsdk.example/")
                .client(
                    httpClient ?: run {
                        OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build()
                            .also { httpClient = it }
                    },
                )
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }

        // This is non-null here because the branch above assigns it whenever it was null.
        return mkRetrofit!!
    }

    fun getRyRetrofit(): Retrofit {
        if (ryRetrofit == null) {
            val builder: Retrofit.Builder = Retrofit.Builder()
            ryRetrofit = builder.baseUrl("https://ryapi.countsdk.example/")
                .client(
                    httpClient ?: run {
                        OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build()
                            .also { httpClient = it }
                    },
                )
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }

        return ryRetrofit!!
    }
}
