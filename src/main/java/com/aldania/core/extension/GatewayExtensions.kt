@file:JvmName("GDExtensionUtilsKt")
@file:JvmMultifileClass

package com.aldania.core.extension

import app.core.Logger
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import network.gateway.ServerDateInterceptor
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit requires url to end with '/', otherwise baseUrl throws. Each call builds its own
 * OkHttpClient: 7 s connect, 100 s read and write.
 */
fun createRetrofit(url: String): Retrofit {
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

/**
 * Null or empty gives "{}". Text that isn't a JSON object, including arrays, is logged and
 * returned unchanged. An object comes back with a leading newline and 4-space indent, so
 * "{\"a\":1}" becomes "\n{\n    \"a\": 1\n}".
 */
fun formatJson(json: String?): String {
    var check = true
    if (json == null || json.isEmpty()) return "{}"
    try {
        JSONObject(json)
    } catch (e: JSONException) {
        check = false
        Logger.warningMessage(e.message!!)
    }
    if (!check) return json
    return try {
        val jsonObject = JSONObject(json)
        "\n" + jsonObject.toString(4)
    } catch (e: JSONException) {
        e.printStackTrace()
        json
    }
}
