// Part of the stub gateway server: stands in for the fraud-telemetry SDK's backend (a host we cannot
// reach). The app reaches it through the run property fraud.url (<gateway url>fraud), which replaces the
// SDK's scheme and host.
package stubs.gateway

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest

object FraudHandlers {
    /** The SDK's signal base, hashed into the configuration signature. */
    private const val SIGNAL_BASE = "2de71c5922989844ca46054de338bd1e"

    fun install(server: GatewayServer) {
        val state = server.state

        // The SDK's start-up probe: the signature of minute t with "8" tells it to start sending.
        server.route("GET", "fraud/sn/{site}/prop.json") { req ->
            Reply.ok(mapOf("signature" to md5(req.query["t"].orEmpty() + SIGNAL_BASE + "8")))
        }

        // A batch of events: {"type":"enc","data":<LZW of {"events":[...]}>,...}.
        server.route("POST", "fraud/v1/data") { req ->
            val data = req.string("data") ?: return@route Reply.error(400, 400, "data missing")
            val payload = if (req.string("type") == "enc") lzwDecode(data) else data
            val events = JsonParser.parseString(payload).asJsonObject.getAsJsonArray("events")
            if (state.fraudErrors > 0) {
                state.fraudErrors--
                events?.forEach { state.fraudRefused.add(it.asJsonObject) }
                return@route Reply.error(503, 503, "unavailable")
            }
            events?.forEach { state.fraudEvents.add(it.asJsonObject) }
            Reply.ok(JsonObject())
        }
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Inverse of the SDK's LZW compression: one char a code, single chars 0..255 to start. */
    fun lzwDecode(codes: String): String {
        if (codes.isEmpty()) return ""
        val dictionary = HashMap<Int, String>()
        for (i in 0 until 256) dictionary[i] = i.toChar().toString()
        var next = 256
        var word = dictionary[codes[0].code] ?: codes[0].toString()
        val out = StringBuilder(word)
        for (k in 1 until codes.length) {
            val code = codes[k].code
            val entry = dictionary[code] ?: if (code == next) word + word[0] else code.toChar().toString()
            out.append(entry)
            dictionary[next++] = word + entry[0]
            word = entry
        }
        return out.toString()
    }
}
