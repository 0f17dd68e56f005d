@file:JvmName("BuildApiService")

package com.aldania.core.extension

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import network.gateway.ServerDateInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit requires url to end with '/', otherwise baseUrl throws. Each call builds its own
 * OkHttpClient: 7 s connect, 100 s read and write.
 */
fun buildApiService(url: String): Retrofit {
    val clientBuilder = OkHttpClient.Builder()
        .connectTimeout(7L, TimeUnit.SECONDS)
        .writeTimeout(100L, TimeUnit.SECONDS)
        .readTimeout(100L, TimeUnit.SECONDS)
        .addInterceptor(ServerDateInterceptor())
    return Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(clientBuilder.build())
        .build()
}
