// Part of the stub gateway server (stand-in for the bank's gateway): device tokens, sign-in,
// two-factor codes, re-authentication, trusted devices and passwords.
package stubs.gateway

import stubs.gateway.GatewayState.TokenKind

/**
 * Error codes are the ones the app's screens tell apart: 80000 no valid token at login, 10052
 * wrong user id or password, 10054 account locked (after three wrong passwords), 10074 / 10072
 * wrong password / too many attempts at re-authentication, 50023 wrong current password at a password
 * change, 40210 wrong code, 40215 too many wrong codes, 40214 code no longer valid, 10001 not signed in.
 */
object AuthHandlers {
    const val MAX_ATTEMPTS = 3
    const val EVENT_LOGIN_2FA = "4"
    /** A code sent to a new phone number or e-mail address; verifying it makes it the user's. */
    const val EVENT_UPDATE_CONTACT = "5"
    const val CONTACT_PHONE = "1"

    fun unauthorized() = Reply.error(401, 10001, "Not signed in")

    fun install(server: GatewayServer) {
        val state = server.state

        server.route("POST", "auth/device-tokens") { req ->
            if (req.deviceId.isEmpty()) return@route Reply.error(400, 10002, "Device-Id header missing")
            Reply.ok(mapOf("deviceToken" to state.issue(TokenKind.DEVICE, req.deviceId, null).value))
        }

        // An empty refresh-token header renews the device's own token (before sign-in).
        server.route("POST", "auth/tokens/refresh") { req ->
            val refresh = req.headers["refresh-token"].orEmpty()
            val base = if (refresh.isNotEmpty()) {
                state.tokens[refresh]?.takeIf { it.kind == TokenKind.REFRESH }
                    ?.also { state.tokens.remove(refresh) }
            } else {
                state.tokenOf(req)
            }
            if (base == null) return@route Reply.error(401, 10003, "Refresh token is not valid")
            Reply.ok(mapOf(
                "accessToken" to state.issue(TokenKind.ACCESS, base.deviceId, base.userId).value,
                "refreshToken" to state.issue(TokenKind.REFRESH, base.deviceId, base.userId).value
            ))
        }

        server.route("POST", "auth/tokens/otp") { req ->
            val token = state.tokenOf(req) ?: return@route unauthorized()
            Reply.ok(mapOf("otpToken" to state.issue(TokenKind.OTP, token.deviceId, token.userId).value))
        }

        server.route("POST", "{cc}/auth/token/{useCase}") { req ->
            val token = state.tokenOf(req) ?: return@route unauthorized()
            Reply.ok(mapOf("requestToken" to state.issue(TokenKind.REQUEST, token.deviceId, token.userId).value))
        }

        server.route("POST", "{cc}/auth/login") { req -> login(state, req) }

        server.route("POST", "{cc}/auth/signout") { req ->
            val token = state.tokenOf(req) ?: return@route unauthorized()
            // The user's session on this device ends; the device keeps its tokens (the app keeps its
            // device token and refresh token for the next login), now carrying no user.
            state.tokens.replaceAll { _, t ->
                if (t.userId == null || t.userId != token.userId || t.deviceId != token.deviceId) t
                else GatewayState.Token(t.value, if (t.kind == TokenKind.REFRESH) TokenKind.REFRESH else TokenKind.DEVICE, t.deviceId, null)
            }
            Reply.noContent()
        }

        server.route("POST", "{cc}/auth/reauthenticate") { req ->
            val user = state.userOf(req) ?: return@route unauthorized()
            when {
                user.failedReauth >= MAX_ATTEMPTS -> Reply.error(400, 10072, "Too many attempts")
                req.string("password") == user.password -> { user.failedReauth = 0; Reply.noContent() }
                else -> {
                    user.failedReauth++
                    if (user.failedReauth >= MAX_ATTEMPTS) Reply.error(400, 10072, "Too many attempts")
                    else Reply.error(400, 10074, "Wrong password")
                }
            }
        }

        server.route("POST", "{cc}/app/version") { req ->
            val v = req.json.getAsJsonObject("version")
            val have = intArrayOf(
                v?.get("major")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
                v?.get("minor")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
                v?.get("patch")?.takeIf { !it.isJsonNull }?.asInt ?: 0
            )
            val min = state.minimumAppVersion
            val tooOld = (0..2).firstOrNull { have[it] != min[it] }?.let { have[it] < min[it] } ?: false
            Reply.ok(mapOf("downloadurl" to state.appDownloadUrl, "isupdaterequired" to if (tooOld) 1 else 0))
        }

        server.route("POST", "{cc}/contact-verification/codes") { req -> sendCode(state, req) }
        server.route("POST", "{cc}/contact-verification/codes/verify") { req -> verifyCode(state, req) }

        server.route("GET", "auth/devices") { req ->
            val user = state.userOf(req) ?: return@route unauthorized()
            Reply.ok(mapOf("deviceTokens" to user.trustedDevices.map { mapOf("deviceId" to it.key, "deviceName" to it.value) }))
        }

        server.route("DELETE", "auth/devices/{deviceId}") { req ->
            val user = state.userOf(req) ?: return@route unauthorized()
            if (user.trustedDevices.remove(req.path["deviceId"]) == null) Reply.error(404, 10004, "No such device")
            else Reply.ok(emptyMap<String, Any>())
        }

        server.route("PUT", "{cc}/users/password") { req ->
            val token = state.tokenOf(req) ?: return@route unauthorized()
            val user = token.userId?.let { state.users[it] } ?: return@route unauthorized()
            val newPassword = req.string("password").orEmpty()
            when {
                req.string("oldpassword") != user.password -> Reply.error(400, 50023, "Wrong current password")
                newPassword.length < 8 || newPassword == user.password -> Reply.error(400, 10075, "Password not allowed")
                else -> {
                    user.password = newPassword
                    Reply.ok(mapOf(
                        "accesstoken" to state.issue(TokenKind.ACCESS, token.deviceId, user.userId).value,
                        "refreshtoken" to state.issue(TokenKind.REFRESH, token.deviceId, user.userId).value
                    ))
                }
            }
        }
    }

    private fun login(state: GatewayState, req: Request): Reply {
        val token = state.tokenOf(req) ?: return Reply.error(401, 80000, "A valid token is required")
        val user = state.userByName(req.string("userName").orEmpty())
            ?: return Reply.error(401, 10052, "Wrong user id or password")
        if (user.locked) return Reply.error(423, 10054, "Account locked")
        if (req.string("password") != user.password) {
            user.failedLogins++
            if (user.failedLogins >= MAX_ATTEMPTS) {
                user.locked = true
                return Reply.error(423, 10054, "Account locked")
            }
            return Reply.error(401, 10052, "Wrong user id or password")
        }
        user.failedLogins = 0
        val device = req.deviceId.ifEmpty { req.string("deviceId").orEmpty() }
        val pass = "${user.userId}|$device"
        if (!user.trustedDevices.containsKey(device) && !state.oneTimePasses.remove(pass)) {
            // A device the user has not confirmed: the login waits for the code check on the token it
            // came with. The app reads the masked contacts only from an answer that is not locked out.
            state.pendingLogins[token.value] = user.userId
            return Reply.ok(mapOf(
                "accountLockedOut" to false,
                "accessToken" to token.value,
                "tokenType" to "LOGIN_MFATOKEN",
                "cellPhone" to mask(user.phone),
                "email" to maskEmail(user.email)
            ))
        }
        return Reply.ok(mapOf(
            "accessToken" to state.issue(TokenKind.ACCESS, device, user.userId).value,
            "refreshToken" to state.issue(TokenKind.REFRESH, device, user.userId).value,
            "tokenType" to "LOGIN_ACCESSTOKEN",
            "accountLockedOut" to false
        ))
    }

    /** Login codes go to the user whose login is pending on this token; others to the signed-in user. */
    private fun sendCode(state: GatewayState, req: Request): Reply {
        val token = state.tokenOf(req) ?: return unauthorized()
        val event = req.string("eventtypekey").orEmpty()
        val userId = if (event == EVENT_LOGIN_2FA) state.pendingLogins[token.value] ?: token.userId else token.userId
        val user = userId?.let { state.users[it] } ?: return unauthorized()
        val byPhone = req.string("contacttype") == CONTACT_PHONE
        val contact = if (byPhone) req.string("mobilephone").orEmpty().ifEmpty { user.phone }
                      else req.string("email").orEmpty().ifEmpty { user.email }
        val v = state.sendCode(user, event, contact, token.value)
        return Reply.ok(mapOf("contactverificationidentifier" to v.id, "elevatetoken" to "", "coldtime" to 30))
    }

    private fun verifyCode(state: GatewayState, req: Request): Reply {
        val v = state.verifications[req.string("contactverificationidentifier").orEmpty()]
        if (v == null || v.used) return Reply.error(400, 40214, "Code is no longer valid")
        if (v.attemptsLeft <= 0) return Reply.error(400, 40215, "Too many wrong codes")
        if (req.string("verificationcode") != v.code) {
            v.attemptsLeft--
            return if (v.attemptsLeft <= 0) Reply.error(400, 40215, "Too many wrong codes")
                   else Reply.error(400, 40210, "Wrong code")
        }
        v.used = true
        val user = state.users[v.userId]!!
        val token = state.tokens[req.token]
        if (v.eventType == EVENT_LOGIN_2FA) {
            state.pendingLogins.remove(v.issuedTo)
            val device = req.deviceId.ifEmpty { token?.deviceId.orEmpty() }
            if (req.bool("rememberme") == true) {
                user.trustedDevices[device] = req.string("devicename") ?: "Android device"
            } else {
                state.oneTimePasses.add("${user.userId}|$device")
            }
            // The token the login waited on now carries the user's session.
            state.tokens[v.issuedTo] = GatewayState.Token(v.issuedTo, TokenKind.ACCESS, device, user.userId)
        }
        if (v.eventType == EVENT_UPDATE_CONTACT) {
            if (v.contact.contains('@')) user.email = v.contact else user.phone = v.contact
        }
        val first = v.eventType == EVENT_LOGIN_2FA && user.firstLogin
        if (first) user.firstLogin = false
        val elevate = state.issue(TokenKind.REQUEST, token?.deviceId.orEmpty(), user.userId)
        return Reply.ok(mapOf("elevatetoken" to elevate.value, "isfirsttimelogin" to first))
    }

    fun mask(phone: String) = if (phone.length > 4) "*".repeat(phone.length - 4) + phone.takeLast(4) else phone

    fun maskEmail(email: String): String {
        val at = email.indexOf('@')
        return if (at > 1) email[0] + "*".repeat(at - 1) + email.substring(at) else email
    }
}
