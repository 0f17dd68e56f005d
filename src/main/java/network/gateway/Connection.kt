/*
 * Wraps Retrofit Deferred calls so that failures other than coroutine cancellation come back as
 * ApiResponse values carrying an HTTP code, not as exceptions. fetch parses an error body into the
 * caller's response type, and fetchResponse parses it into a plain ApiResponse. Both fall back to
 * a fresh instance from newFallbackResponse when parsing fails. buildHeaders assembles per-request
 * headers from the GatewayDefaults session and identifiers.
 */
package network.gateway

import app.core.AddressValidator
import com.google.gson.Gson
import com.aldania.core.extension.formatJson
import com.aldania.networkcorelib.gateway.data.Configuration
import com.aldania.networkcorelib.gateway.data.Session
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.util.UUID

abstract class Connection {

    /**
     * Both are read from GatewayDefaults once, when the Connection is constructed, so reassigning
     * GatewayDefaults.configuration or session later is not seen by existing instances.
     */
    private val config: Configuration = GatewayDefaults.configuration
    private val session: Session = GatewayDefaults.session

    /**
     * Class.newInstance needs a public no-argument constructor on clazz, and the new instance gets
     * only the given code.
     */
    fun <T : ApiResponse> newFallbackResponse(clazz: Class<T>, httpCode: Int): T {
        val fallback = clazz.newInstance()
        fallback.setHttpCode(httpCode)
        return fallback
    }

    suspend fun <T : ApiResponse> fetch(request: Deferred<T>, clazz: Class<T>): T {
        try {
            val response = request.await()
            response.normalize()
            // Any code is overwritten with 200, so isSuccess then depends only on errors.
            response.setHttpCode(200)

            return response
        } catch (e: HttpException) {
            // One leading "[" and one trailing "]" are stripped, so a body like [{"errors":[...]}]
            // parses as a single object.
            val errorBodyString = e.response()?.errorBody()
                ?.string()
                ?.removePrefix("[")
                ?.removeSuffix("]")

            val gson = Gson()

            val errorObject = try {
                // Gson returns null for a null or empty body and throws on malformed JSON, and
                // both cases lead to the fallback below.
                gson.fromJson(errorBodyString, clazz)
            } catch (e: Exception) {
                null
            }

            if (errorObject != null) {
                errorObject.setHttpCode(e.code())
                return errorObject
            } else {
                val fallback = newFallbackResponse(clazz, e.code())
                logDebug("Fake response for failure: " + formatJson(gson.toJson(fallback)))
                return fallback
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation still propagates. Any other error becomes a
            // fallback with code 99999999, the value errorCodes also uses for an error without a
            // code.
            if (e is CancellationException) throw e
            val fallback = newFallbackResponse(clazz, 99999999)
            logDebug("Fake response for exception: " + e.message)
            logDebug("Fake response for exception: " + formatJson(Gson().toJson(fallback)))

            return fallback
        }
    }

    /**
     * A Response<Unit> call reports a non-2xx status through errorBody instead of throwing. For
     * example, a 204 reply has no errorBody and yields a bare ApiResponse with httpCode 204 and
     * isSuccess true.
     */
    suspend fun <T : Response<Unit>> fetchResponse(request: Deferred<T>): ApiResponse {
        val fallback = ApiResponse()

        try {
            val response = request.await()
            val errorBody = response.errorBody()
            if (errorBody == null)
            {
                fallback.setHttpCode(response.raw().code())
                return fallback
            }
            val errorBodyString = errorBody.string().removePrefix("[").removeSuffix("]")
            val gson = Gson()
            val errorObject = try {
                gson.fromJson(errorBodyString, ApiResponse::class.java)
            } catch (e: Exception) {
                null
            }

            if (errorObject != null) {
                errorObject.setHttpCode(response.raw().code())
                return errorObject
            } else {
                val errorResponse = newFallbackResponse(ApiResponse::class.java, response.raw().code())
                logDebug("Fake response for failure: " + formatJson(gson.toJson(errorResponse)))
                return errorResponse
            }
        } catch (e: HttpException) {
            fallback.setHttpCode(e.code())
            logDebug("Fake response for exception: " + e.message())
            return fallback
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            fallback.setHttpCode(99999999)
            logDebug("Fake response for exception: " + e.message)
            return fallback
        }
    }

    // Intentionally empty: the messages built by the callers are not written anywhere.
    private fun logDebug(message: String) {
    }

    val gatewayConfig: Configuration
        get() = config

    /**
     * Pass true where the endpoint expects the raw access token; otherwise it is sent as "Bearer
     * <token>". Each call creates a fresh request-id UUID, and Device-Type-Key is "4", from
     * Platform.ANDROID.
     */
    fun buildHeaders(sessionTokenWithoutBearer: Boolean = false): Map<String, String> {
        val sessionToken = when {
            sessionTokenWithoutBearer -> session.accessToken
            else -> "Bearer ${session.accessToken}"
        }
        val headers = mapOf(
            "request-id" to UUID.randomUUID().toString(),
            "application-id" to GatewayDefaults.applicationId,
            "Authorization" to sessionToken,
            "Device-Id" to AddressValidator.getDeviceId(),
            "User-Agent" to GatewayDefaults.userAgent,
            "Device-Type-Key" to Platform.ANDROID.getId().toString()
        )

        return headers
    }

    enum class Platform(private val id: Int) {
        COMPUTER_WEB(1),
        MOBILE_WEB(2),
        IOS(3),
        ANDROID(4);

        fun getId(): Int {
            return id
        }
    }
}
