package stubs.gateway

import com.aldania.networkcorelib.connections.auth.data.DeviceTokenRequest
import com.aldania.networkcorelib.connections.auth.data.LoginTokenRequest
import com.aldania.networkcorelib.connections.auth.data.LoginTokenResponse
import com.aldania.networkcorelib.connections.contactverification.data.SendCodeRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeRequest
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.runBlocking
import network.gateway.ApiResponse
import network.gateway.BaasGatewayApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in rules of the stub gateway, through the app's own BaasGatewayApi: the error codes
 * the login screens tell apart, and the code check for a device the user has not confirmed.
 */
class GatewayServerTest {
    private lateinit var server: GatewayServer
    private lateinit var api: BaasGatewayApi
    private val device = mapOf("Device-Id" to "device-1")

    @Before
    fun start() {
        server = GatewayServer().start()
        api = Retrofit.Builder().baseUrl(server.url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(BaasGatewayApi::class.java)
    }

    @After
    fun stop() = server.stop()

    private fun deviceHeaders(): Map<String, String> = runBlocking {
        val token = api.createDeviceToken(DeviceTokenRequest(), device).await().deviceToken!!
        device + ("Authorization" to token)
    }

    private fun login(headers: Map<String, String>, password: String) =
        api.login("flex", LoginTokenRequest(GatewayState.DEMO_USER, password, true, "device-1"), headers)

    /** The error codes of a failed call, read the way Connection.fetch reads them. */
    private fun failure(call: suspend () -> Any): Pair<Int, Set<Int>> = runBlocking {
        try {
            call()
            throw AssertionError("call succeeded")
        } catch (e: HttpException) {
            val body = e.response()!!.errorBody()!!.string()
            e.code() to Gson().fromJson(body, ApiResponse::class.java).errorCodes
        }
    }

    @Test
    fun wrongPasswordsGiveTheLoginErrorThenLockTheAccount() {
        val headers = deviceHeaders()
        assertEquals(401 to setOf(10052), failure { login(headers, "nope").await() })
        assertEquals(401 to setOf(10052), failure { login(headers, "nope").await() })
        assertEquals(423 to setOf(10054), failure { login(headers, "nope").await() })
        // Locked: even the right password is refused now.
        assertEquals(423 to setOf(10054), failure { login(headers, GatewayState.DEMO_PASSWORD).await() })
        // Without a valid token there is no login at all.
        assertEquals(401 to setOf(80000), failure { login(device + ("Authorization" to "x"), GatewayState.DEMO_PASSWORD).await() })
    }

    @Test
    fun newDeviceSignsInAfterTheCodeCheck() = runBlocking {
        val headers = deviceHeaders()
        val first: LoginTokenResponse = login(headers, GatewayState.DEMO_PASSWORD).await()
        assertEquals(LoginTokenResponse.Status.LOGIN_MFATOKEN, first.tokenType)
        assertEquals(headers["Authorization"]!!.removePrefix("Bearer "), first.accessToken)

        val sent = api.sendMfaCode("flex", SendCodeRequest("", "1", "", "4"), headers).await()
        val code = server.state.lastCode!!
        val wrong = if (code == "000000") "111111" else "000000"
        val verify = { c: String -> VerifyCodeRequest(contacttype = "1", eventtypekey = "4", verificationcode = c,
            contactverificationidentifier = sent.contactverificationidentifier, rememberme = true, devicename = "Pixel") }
        assertEquals(400 to setOf(40210), failure { api.verifyMfaCode("flex", verify(wrong), headers).await() })
        api.verifyMfaCode("flex", verify(code), headers).await()
        assertEquals(400 to setOf(40214), failure { api.verifyMfaCode("flex", verify(code), headers).await() })

        val second = login(headers, GatewayState.DEMO_PASSWORD).await()
        assertEquals(LoginTokenResponse.Status.LOGIN_ACCESSTOKEN, second.tokenType)
        val signedIn = device + ("Authorization" to "Bearer ${second.accessToken}")
        val profile = api.getUserProfile("flex", signedIn).await()
        profile.normalize()
        assertEquals("u-1001", profile.userIdentifier)
        assertTrue(api.getAuthTokenDevices(signedIn, "").await().deviceTokens!!.any { it.deviceName == "Pixel" })
    }
}
