// Stand-in for the bank's gateway REST API (a host we cannot reach): a small HTTP server on
// localhost with in-memory state, answering the paths network.gateway.BaasGatewayApi declares.
package stubs.gateway

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * The stub gateway. start() binds an ephemeral port on 127.0.0.1; point the app at [url] (the
 * run property gateway.url). Each part of the API is a group of handlers added with [route];
 * AuthHandlers, AccountHandlers and TransactionHandlers are installed by default.
 */
class GatewayServer(val state: GatewayState = GatewayState.demo()) {

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    /** Base URL for Retrofit, ending with '/'. */
    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    init {
        AuthHandlers.install(this)
        AccountHandlers.install(this)
        TransactionHandlers.install(this)
        CardShopHandlers.install(this)
        CardHandlers.install(this)
        SettingsHandlers.install(this)
        RewardsHandlers.install(this)
        MoneyMoveHandlers.install(this)
        SupportHandlers.install(this)
        ChatHandlers.install(this)
        VaultHandlers.install(this)
        FraudHandlers.install(this)
        DirectDepositHandlers.install(this)
    }

    /**
     * Adds a handler for method and path pattern; "{name}" matches one path segment.
     */
    fun route(method: String, pattern: String, handler: (Request) -> Reply) {
        routes.add(Route(method, pattern.trim('/').split('/'), handler))
    }

    fun start(): GatewayServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            // In a path "+" is itself, not a space (URLDecoder decodes forms).
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { decode(it.replace("+", "%2B")) }
            val match = routes.asSequence()
                .filter { it.method == exchange.requestMethod }
                .mapNotNull { route -> route.match(path)?.let { route to it } }
                .firstOrNull()
            if (match == null) {
                Reply.error(404, 404, "No such endpoint: ${exchange.requestMethod} ${exchange.requestURI.path}")
            } else {
                val raw = exchange.requestBody.let {
                    if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") java.util.zip.GZIPInputStream(it) else it
                }
                val body = raw.readBytes().toString(StandardCharsets.UTF_8)
                val request = Request(
                    exchange.requestMethod,
                    match.second,
                    query(exchange.requestURI.rawQuery),
                    exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() ?: "" },
                    if (body.isBlank()) JsonObject() else JsonParser.parseString(body)
                )
                synchronized(state) { match.first.handler(request) }
            }
        } catch (e: Exception) {
            Reply.error(500, 99999999, e.toString())
        }
        val bytes = reply.body?.let { (it as? Page)?.html ?: GSON.toJson(it) }?.toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (reply.body is Page) "text/html; charset=utf-8" else "application/json")
        if (bytes == null) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    private class Route(val method: String, val parts: List<String>, val handler: (Request) -> Reply) {
        fun match(path: List<String>): Map<String, String>? {
            if (path.size != parts.size) return null
            val params = HashMap<String, String>()
            for (i in parts.indices) {
                val p = parts[i]
                if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = path[i]
                else if (p != path[i]) return null
            }
            return params
        }
    }

    companion object {
        val GSON: Gson = Gson()

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

        private fun query(raw: String?): Map<String, String> =
            raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
                val i = it.indexOf('=')
                if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
            } ?: emptyMap()

        /** Starts a server with the demo state and prints its URL; stops on Enter. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = GatewayServer().start()
            println(server.url)
            readLine()
            server.stop()
        }
    }
}

class Request(
    val method: String,
    val path: Map<String, String>,
    val query: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: JsonElement
) {
    val json: JsonObject
        get() = if (body.isJsonObject) body.asJsonObject else JsonObject()

    fun string(name: String): String? {
        val e = json.get(name)
        return if (e == null || e.isJsonNull) null else e.asString
    }

    fun bool(name: String): Boolean? {
        val e = json.get(name)
        return if (e == null || e.isJsonNull) null else e.asBoolean
    }

    /** The token the Authorization header carries, with or without "Bearer ". */
    val token: String
        get() = (headers["authorization"] ?: "").removePrefix("Bearer ").trim()

    val deviceId: String
        get() = headers["device-id"] ?: ""
}

class Reply(val status: Int, val body: Any?) {
    companion object {
        fun ok(body: Any) = Reply(200, body)
        fun noContent() = Reply(204, null)

        /** A web page (served to the app's web views) rather than JSON. */
        fun page(html: String) = Reply(200, Page(html))

        /** The gateway's error body: {"errors":[{"code":..,"message":..}]}. */
        fun error(status: Int, code: Int, message: String) =
            Reply(status, mapOf("errors" to listOf(mapOf("code" to code, "message" to message))))
    }
}

/** The body of a web page reply. */
class Page(val html: String)
