package co.lorbemex.android

import android.util.Log
import java.util.Locale

/**
 * The support SDK's log: printf-style messages (formatted only when arguments are given) under
 * one tag, with an optional throwable for the error levels.
 */
object Logger {
    private const val TAG = "Ujet"

    private fun format(message: String?, args: Array<out Any?>): String {
        val text = message ?: "null"
        if (args.isEmpty()) return text
        return try {
            String.format(Locale.US, text, *args)
        } catch (e: Exception) {
            text + " " + args.joinToString()
        }
    }

    @JvmStatic
    fun verbose(message: String?, vararg args: Any?) {
        Log.v(TAG, format(message, args))
    }

    @JvmStatic
    fun trace(message: String?, vararg args: Any?) {
        Log.v(TAG, format(message, args))
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun debugException(t: Throwable?, message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args), t)
    }

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) {
        Log.w(TAG, format(message, args))
    }

    @JvmStatic
    fun error(message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args), t)
    }

    @JvmStatic
    fun logException(t: Throwable?, message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args), t)
    }
}
