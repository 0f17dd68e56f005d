/*
 * OkHttp interceptor that lets the request proceed, then reads the reply's Date header. It parses
 * that header as an HTTP date in UTC with a US locale and takes the current client time alongside
 * it. A parse failure is printed and ignored, and the response is returned unchanged.
 */
package network.gateway

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ServerDateInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val myHeader = "Date"
        // The cast requires OkHttp's own chain class; any other Interceptor.Chain would throw
        // ClassCastException here.
        val realInterceptorChain = chain as RealInterceptorChain
        val request = realInterceptorChain.request()
        val response = realInterceptorChain.proceed(request)
        val stringDate = response.header(myHeader)
        if (stringDate != null && stringDate.isNotEmpty()) {
            try {
                val clientCalendar = Date()

                val dateFormat =
                    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val serverDate = dateFormat.parse(stringDate)
                val serverTimeinMilis = serverDate.time
                val clientTimeinMilis = clientCalendar.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return response
    }
}
