/*
 * Sends tagged messages to Android Log at info, warning or error level, splitting each message
 * into pieces of at most 4000 characters that are logged one by one. The untagged helpers use the
 * tag "AppLog". Debug output is dropped in two places: debugTagged has an empty body, and log
 * returns early for DEBUG.
 */
package app.core

import android.util.Log

object Logger {
    @Suppress("MemberVisibilityCanBePrivate")
    enum class LogLevel {
        INFORMATION, WARNING, ERROR, DEBUG }

    private var logPrefix: String? = null

    @JvmStatic
    fun infoTagged(tag: String, message: String) {
        log(tag, message, LogLevel.INFORMATION)
    }

    @JvmStatic
    fun warningMessage(message: String) {
        warningTagged("AppLog", message)
    }

    @JvmStatic
    fun warningTagged(tag: String, message: String) {
        log(tag, message, LogLevel.WARNING)
    }

    @JvmStatic
    fun errorMessage(message: String) {
        errorTagged("AppLog", message)
    }

    @JvmStatic
    fun errorTagged(tag: String, message: String) {
        log(tag, message, LogLevel.ERROR)
    }

    @JvmStatic
    fun debugMessage(message: String) {
        debugTagged("AppLog", message)
    }


    @JvmStatic
    fun debugTagged(tag: String, message: String) {
        // Debug messages are not logged.
    }


    private fun log(tag: String, message: String, level: LogLevel) {

        if (level == LogLevel.DEBUG)
            return

        val chunkSize = 4000
        var i = 0
        val listMessage = ArrayList<String>()
        // A 9000-character message yields the pieces 0–4000, 4000–8000 and 8000–9000. An empty
        // message yields no pieces, so nothing is logged.
        while (i < message.length) {
            val newChunkSize = minOf(message.length, i + chunkSize)
            listMessage.add(message.substring(i, newChunkSize))
            i += chunkSize
        }

        // The prefix is stored once, but lines are logged without it.
        val messageToLog = listMessage.map {
            // The first log call builds the prefix from SessionConstants.sessionId, and later
            // calls keep it.
            if (logPrefix.isNullOrEmpty()) {
                logPrefix = "[D0-H0-QA4-B]" +
                        "[${SessionConstants.sessionId}]"
            }
            " $it"
        }

        messageToLog.forEach{

                // Every piece goes out with the same tag and level, each starting with one space.
                when (level) {
                    LogLevel.INFORMATION -> Log.i(tag, it)
                    LogLevel.WARNING -> Log.w(tag, it)
                    LogLevel.ERROR -> Log.e(tag, it)
                    LogLevel.DEBUG -> Log.d(tag, it)
                }

        }
    }
}
