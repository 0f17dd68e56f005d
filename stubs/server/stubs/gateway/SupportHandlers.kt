// Part of the stub gateway server: the in-app support backend (a host we cannot reach), answered
// from in-memory state under "support/api/v1/" (run property support.url), and the gateway's
// support token that the app signs the support SDK's payload with ("support/token").
package stubs.gateway

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SupportHandlers {
    const val PREFIX = "support/api/v1"

    /** One e-mail sent to support, with the files attached to it. */
    class Email(val id: Int, val userId: String, val menuId: Int, val name: String?, val email: String?, val message: String?) {
        val attachments = mutableListOf<Attachment>()
    }

    class Attachment(val id: Int, val fileName: String?, val mediaType: String?, val bytes: ByteArray)

    class Rating(val userId: String, val menuId: Int, val rating: Int, val comment: String?)

    class Session(val id: Int, val kind: String, val userId: String, val menuId: Int, val detail: Map<String, Any?>) {
        /** What the SDK sent into the session, in order: (kind, JSON body). */
        val items = mutableListOf<Pair<String, String>>()
        /** A call's status ("queued", "scheduled", "connected" once the app joined its line, "finished"...). */
        var status = "queued"
        var failReason: String? = null
    }

    /** The support backend's state: menus, what users sent, the tokens it issued. */
    class Store {
        private var nextId = 1
        fun id() = nextId++

        /** The menus of the app's company; the first is the top menu. */
        val menus = mutableListOf(
            mapOf(
                "id" to 10, "name" to "General support", "leaf" to true, "recording_option" to "record_ask_user",
                "channels" to listOf(
                    mapOf("type" to "email", "enabled" to true, "email" to "support@flex.example"),
                    mapOf("type" to "chat", "enabled" to true),
                    mapOf("type" to "voice_call", "enabled" to true),
                    mapOf("type" to "scheduled_call", "enabled" to true),
                    mapOf("type" to "voicemail", "enabled" to true)
                ),
                "pre_session_smart_actions" to mapOf(
                    "verification" to mapOf("enabled" to true, "title" to "Verify your identity", "description" to "Confirm it is you"),
                    "photo" to mapOf("enabled" to true, "title" to "Send a photo", "description" to "A picture of your card or receipt"),
                    "video" to mapOf("enabled" to false),
                    "text" to mapOf("enabled" to false)
                )
            )
        )
        /** Expected wait per menu, in seconds. */
        val chatWait = HashMap<Int, Int>().apply { put(10, 120) }
        val callWait = HashMap<Int, Int>().apply { put(10, 300) }
        /** Time slots already taken, per menu. */
        val bookedSlots = HashMap<Int, MutableSet<String>>()
        val signedTokens = HashSet<String>()
        /** SDK access token to the user id it was issued for. */
        val sdkTokens = HashMap<String, String>()
        val emails = mutableListOf<Email>()
        val ratings = mutableListOf<Rating>()
        val events = mutableListOf<Map<String, Any?>>()
        val sessions = mutableListOf<Session>()
    }

    private val SECRET = "stub-support-secret".toByteArray()

    lateinit var store: Store
        private set

    fun install(server: GatewayServer) {
        val state = server.state
        val store = Store()
        this.store = store

        // The app gateway signs the support SDK's payload for the signed-in user.
        server.route("POST", "support/token") { req ->
            val user = state.userOf(req) ?: return@route AuthHandlers.unauthorized()
            val token = jwt(mapOf("identifier" to user.userId, "name" to "${user.firstName} ${user.lastName}",
                "email" to user.email, "iss" to "gateway", "exp" to now() + 600))
            store.signedTokens.add(token)
            Reply.ok(mapOf("token" to token))
        }

        // The SDK exchanges the signed token for its own access token.
        server.route("POST", "$PREFIX/auth/token") { req ->
            val signed = req.string("token")
            if (signed == null || signed !in store.signedTokens || !verify(signed)) {
                return@route Reply(401, mapOf("message" to "The signed token is not valid"))
            }
            val claims = claims(signed)
            val token = jwt(mapOf("identifier" to claims["identifier"], "device_id" to store.id(),
                "iss" to "support", "exp" to now() + 3600))
            store.sdkTokens[token] = claims["identifier"].toString()
            Reply.ok(mapOf("token" to token))
        }

        fun user(req: Request): GatewayState.User? {
            val userId = store.sdkTokens[req.token] ?: return null
            return state.users.values.firstOrNull { it.userId == userId }
        }

        fun refused() = Reply(401, mapOf("message" to "Not authorized"))

        server.route("GET", "$PREFIX/menus") { req ->
            user(req) ?: return@route refused()
            Reply.ok(mapOf("menus" to store.menus, "deflection_allowed" to false))
        }

        server.route("GET", "$PREFIX/menus/{id}/wait_times") { req ->
            user(req) ?: return@route refused()
            val id = req.path["id"]!!.toIntOrNull() ?: return@route Reply(404, mapOf("message" to "No such menu"))
            if (store.menus.none { it["id"] == id }) return@route Reply(404, mapOf("message" to "No such menu"))
            Reply.ok(mapOf("chat" to (store.chatWait[id] ?: -1), "voice_call" to (store.callWait[id] ?: -1)))
        }

        // The next eight whole hours from now, less the ones already booked.
        server.route("GET", "$PREFIX/menus/{id}/time_slots") { req ->
            user(req) ?: return@route refused()
            val id = req.path["id"]!!.toIntOrNull() ?: return@route Reply(404, mapOf("message" to "No such menu"))
            val hour = 3600_000L
            val first = (System.currentTimeMillis() / hour + 1) * hour
            val booked = store.bookedSlots[id].orEmpty()
            Reply.ok((0 until 8).map { iso(Date(first + it * hour)) }.filter { it !in booked })
        }

        server.route("GET", "$PREFIX/company") { req ->
            user(req) ?: return@route refused()
            Reply.ok(mapOf("name" to "Flex", "support_email" to "support@flex.example", "phone_number" to "+18005550100", "email_enhancement" to true,
                "pstn_fallback" to false, "prevent_direct_pstn_call" to false, "after_hours" to mapOf("enabled" to false),
                "languages" to listOf("en", "es").map { mapOf("language" to it) }))
        }

        server.route("GET", "$PREFIX/audible_messages") { req ->
            user(req) ?: return@route refused()
            Reply.ok(mapOf("after_hours_header" to mapOf("text" to "We are closed"),
                "after_hours_message" to mapOf("text" to "Leave a message and we call you back.")))
        }

        server.route("GET", "$PREFIX/end_user") { req ->
            val user = user(req) ?: return@route refused()
            Reply.ok(mapOf("name" to "${user.firstName} ${user.lastName}", "email" to user.email))
        }

        server.route("POST", "$PREFIX/emails") { req ->
            val user = user(req) ?: return@route refused()
            val message = req.string("message")
            val address = req.string("email")
            if (message.isNullOrBlank() || address.isNullOrBlank() || !address.contains('@')) {
                return@route Reply(400, mapOf("message" to "An address and a message are needed"))
            }
            val email = Email(store.id(), user.userId, req.json.get("menu_id")?.asInt ?: 0, req.string("name"), address, message)
            store.emails.add(email)
            Reply.ok(mapOf("id" to email.id))
        }

        server.route("POST", "$PREFIX/emails/{id}/attachments") { req ->
            val user = user(req) ?: return@route refused()
            val email = store.emails.firstOrNull { it.id.toString() == req.path["id"] && it.userId == user.userId }
                ?: return@route Reply(404, mapOf("message" to "No such e-mail"))
            if (email.attachments.size >= 5) return@route Reply(400, mapOf("message" to "At most five attachments"))
            val bytes = try {
                Base64.getDecoder().decode(req.string("content").orEmpty())
            } catch (e: IllegalArgumentException) {
                return@route Reply(400, mapOf("message" to "The content is not base64"))
            }
            val attachment = Attachment(store.id(), req.string("file_name"), req.string("media_type"), bytes)
            email.attachments.add(attachment)
            Reply.ok(mapOf("id" to attachment.id))
        }

        server.route("POST", "$PREFIX/csat") { req ->
            val user = user(req) ?: return@route refused()
            val rating = req.json.get("rating")?.asInt ?: 0
            if (rating !in 1..5) return@route Reply(400, mapOf("message" to "The rating is from 1 to 5"))
            store.ratings.add(Rating(user.userId, req.json.get("menu_id")?.asInt ?: 0, rating, req.string("comment")))
            Reply.ok(mapOf("rating" to rating))
        }

        server.route("POST", "$PREFIX/client_events") { req ->
            user(req) ?: return@route refused()
            req.json.getAsJsonArray("events")?.forEach { store.events.add(GatewayServer.GSON.fromJson(it, Map::class.java) as Map<String, Any?>) }
            Reply.noContent()
        }

        for (kind in listOf("chats", "calls")) {
            server.route("POST", "$PREFIX/$kind") { sent ->
                // The SDK nests the call or chat under its kind ({"call": {...}, "verifiable": ...}):
                // its fields are read as the body's own.
                val req = sent.json.getAsJsonObject(kind.dropLast(1))?.let { inner ->
                    val flat = com.google.gson.JsonObject()
                    (sent.json.entrySet() + inner.entrySet()).forEach { flat.add(it.key, it.value) }
                    Request(sent.method, sent.path, sent.query, sent.headers, flat)
                } ?: sent
                val user = user(req) ?: return@route refused()
                val menuId = req.json.get("menu_id")?.asInt ?: return@route Reply(400, mapOf("message" to "menu_id missing"))
                val session = Session(store.id(), kind, user.userId, menuId,
                    req.json.entrySet().associate { it.key to (if (it.value.isJsonNull) null else it.value.toString()) })
                store.sessions.add(session)
                // A call back takes its time slot, which is then offered no more.
                val slot = req.string("scheduled_at")
                if (kind == "calls" && req.string("call_type") == "scheduled" && slot != null) {
                    store.bookedSlots.getOrPut(menuId) { HashSet() }.add(slot)
                    session.status = "scheduled"
                }
                Reply.ok(mapOf("id" to session.id, "status" to session.status, "type" to req.string("call_type"), "scheduled_at" to slot,
                    "voip_provider" to (if (kind == "calls" && req.string("call_type") != "scheduled") "voip_provider_twilio" else null)))
            }
        }
        // In-app calls go through the VoIP provider the backend offers; a call's token lets the
        // app join it there.
        server.route("GET", "$PREFIX/calls/voip_providers") { req ->
            user(req) ?: return@route refused()
            Reply.ok(listOf("voip_provider_twilio"))
        }
        server.route("POST", "$PREFIX/calls/{id}/tokens") { req ->
            val user = user(req) ?: return@route refused()
            val call = store.sessions.firstOrNull { it.kind == "calls" && it.id.toString() == req.path["id"] && it.userId == user.userId }
                ?: return@route Reply(404, mapOf("message" to "No such call"))
            call.items.add("tokens" to req.json.toString())
            // The app joins the call's line with this token; the stand-in line connects at once.
            if (call.status == "queued") call.status = "connected"
            Reply.ok(mapOf("token" to jwt(mapOf("call_id" to call.id, "identity" to user.userId, "iss" to "voip", "exp" to now() + 3600))))
        }
        // A call as it stands, and its end: the app sends the status it ends the call with.
        fun callJson(call: Session) = mapOf("id" to call.id, "status" to call.status, "menu_id" to call.menuId,
            "fail_reason" to call.failReason, "voip_provider" to (if (call.status == "scheduled") null else "voip_provider_twilio"))
        server.route("GET", "$PREFIX/calls/{id}") { req ->
            val user = user(req) ?: return@route refused()
            val call = store.sessions.firstOrNull { it.kind == "calls" && it.id.toString() == req.path["id"] && it.userId == user.userId }
                ?: return@route Reply(404, mapOf("message" to "No such call"))
            Reply.ok(callJson(call))
        }
        server.route("PUT", "$PREFIX/calls/{id}") { req ->
            val user = user(req) ?: return@route refused()
            val call = store.sessions.firstOrNull { it.kind == "calls" && it.id.toString() == req.path["id"] && it.userId == user.userId }
                ?: return@route Reply(404, mapOf("message" to "No such call"))
            val status = req.string("status")
            if (status !in listOf("finished", "failed")) return@route Reply(400, mapOf("message" to "A call can only be finished or failed"))
            call.status = status!!
            call.failReason = req.string("fail_reason")
            Reply.ok(callJson(call))
        }
        // What the SDK sends into a running chat or call: smart-action results and requests.
        for (kind in listOf("chats", "calls")) {
            for (what in listOf("requests", "verification", "texts", "photos", "videos")) {
                server.route("POST", "$PREFIX/$kind/{id}/$what") { req ->
                    val user = user(req) ?: return@route refused()
                    var session = store.sessions.firstOrNull { it.kind == kind && it.id.toString() == req.path["id"] && it.userId == user.userId }
                    if (session == null && kind == "calls" && what == "requests") {
                        // The in-app voice menu names its call by the number the user calls from;
                        // the request's type is the menu the call is for.
                        session = Session(store.id(), "in_app_ivr", user.userId, req.json.get("type")?.asInt ?: 0,
                            mapOf("phone_number" to req.path["id"]))
                        store.sessions.add(session)
                    }
                    if (session == null) return@route Reply(404, mapOf("message" to "No such session"))
                    val item = store.id()
                    session.items.add(what to req.json.toString())
                    Reply.ok(mapOf("id" to item))
                }
            }
        }
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun iso(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRET, "HmacSHA256"))
        return b64(mac.doFinal(data.toByteArray()))
    }

    /** A JWT (HS256) with these claims, signed with the stub's secret. */
    fun jwt(claims: Map<String, Any?>): String {
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(GatewayServer.GSON.toJson(claims).toByteArray())
        return "$head.$body.${sign("$head.$body")}"
    }

    private fun verify(token: String): Boolean {
        val parts = token.split('.')
        return parts.size == 3 && sign("${parts[0]}.${parts[1]}") == parts[2] &&
            ((claims(token)["exp"] as? Number)?.toLong() ?: 0L) > now()
    }

    private fun claims(token: String): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return GatewayServer.GSON.fromJson(String(Base64.getUrlDecoder().decode(token.split('.')[1])), Map::class.java) as Map<String, Any?>
    }
}
