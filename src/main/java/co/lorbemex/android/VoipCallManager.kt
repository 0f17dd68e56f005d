/*
 * Connects and disconnects one VoIP call at a time through a TwilioVoip client and relays its
 * events to a CallStateListener. connectCall checks the call's provider, replaces voipClient with
 * a new client carrying the mute setting, then requests a token from calls/{callId}/tokens. The
 * token callback connects only if that call is still current, the manager is not busy, and the
 * token's provider matches. voipClient is the shared state: isCurrentCall and isCurrentCallInState
 * compare its call id, disconnectCall and setMuted act on it, and every callback casts clients to
 * TwilioVoip.
 */
package co.lorbemex.android

import android.content.Context
import android.text.TextUtils

import co.lorbemex.android.common.TaskCallback

class VoipCallManager(private val apiManager: ApiManager) : VoipClientCallback {
    /**
     * The client from the latest connectCall. It is replaced on each connect and is never set back
     * to null here.
     */
    private var voipClient: VoipClient? = null
    /**
     * While true, an arriving token is logged and not used.
     */
    var isBusy = false

    var listener: CallStateListener? = null

    // Run when the VoIP client reports a disconnect
    var disconnectRunnable: Runnable? = null

    fun connectCall(call: CallInfo, context: Context, isMuted: Boolean, isVideo: Boolean) {
        // Cleared so a runnable set for an earlier call does not run on this call's disconnect.
        disconnectRunnable = null

        Logger.debug("Begin to create call token call: %d, provider: %s", call.id, call.provider()!!.name)
        val provider = call.provider() ?: throw IllegalArgumentException()
        // Tokbox is not supported; other providers need their SDK class on the classpath
        val isAvailable = provider != VoipProvider.Tokbox && try {
            Class.forName(provider.className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        // Tokbox, or a provider whose class cannot be loaded, throws to the caller before any
        // client or request is made.
        if (!isAvailable) {
            throw IllegalArgumentException()
        }

        // Replacing the client before the token arrives makes a token for an older call fail
        // isCurrentCall.
        val twilio = TwilioVoip(call.id, context)
        voipClient = twilio

        twilio.call?.mute(isMuted)
        // Stored as well as applied, since call can still be null here.
        twilio.muted = isMuted

        val callId = call.id
        val callback: TaskCallback<Any?> = object : TaskCallback<Any?> {
            override fun onTaskFailure() {
                // Failure to fetch the token reports state 0.
                listener?.onCallFailed(call.id, 0)
            }

            override fun onTaskSuccess(result: Any?) {
                val token = result as VoipToken
                // The token is Tokbox when both apiKey and sessionId are non-empty, otherwise
                // Twilio; the client side is Twilio whenever voipClient is set. Example: a token
                // with both fields filled does not match, so it is logged and not connected.
                if (!isCurrentCall(call) || isBusy || (if (voipClient != null)
                                    VoipProvider.Twilio
                                else
                                    null) != if (!TextUtils.isEmpty(token.apiKey) && !TextUtils.isEmpty(token.sessionId))
                            VoipProvider.Tokbox
                        else
                            VoipProvider.Twilio) {
                    Logger.info("Another call is being connected")
                } else {
                    voipClient?.connect(token, this@VoipCallManager)
                }
            }
        }

        // A POST with the call id in the path; the reply is parsed as a VoipToken.
        val request = HttpRequest.ApiRequestBuilder(apiManager.baseUrl, "calls/{callId}/tokens", HttpMethod.Post)
                .pathParam("callId", callId)
                .build()
        apiManager.httpClient.enqueue(request, VoipToken::class.java, ApiCallback(callback))
    }

    /**
     * Ignored for any call that is not the current one.
     */
    fun disconnectCall(call: CallInfo) {
        if (!isCurrentCall(call)) {
            return
        }

        val voipClient = voipClient

        if (voipClient is TwilioVoip) {
            val twilioCall = voipClient.call
            if (twilioCall != null) {
                // With a live call, connectState becomes 5 before the disconnect and the call is
                // dropped. With no call, connectState becomes 0.
                voipClient.connectState = 5
                twilioCall.disconnect()
                voipClient.call = null
            } else {
                voipClient.connectState = 0
            }
        }
    }

    /** Mutes or unmutes the current call; the choice is kept for the call's reconnects. */
    fun setMuted(isMuted: Boolean) {
        // Does nothing when there is no client.
        val twilio = voipClient as? TwilioVoip ?: return
        twilio.muted = isMuted
        twilio.call?.mute(isMuted)
    }

    override fun onVoipConnected(voipClient: VoipClient) {
        listener?.onCallConnected((voipClient as TwilioVoip).callId)
    }

    override fun onVoipError(voipClient: VoipClient) {
        val twilioVoip = voipClient as TwilioVoip
        listener?.onCallFailed(twilioVoip.callId, twilioVoip.lastState)
    }

    override fun onVoipDisconnected(voipClient: VoipClient) {
        // The runnable runs before the listener hears of the change.
        disconnectRunnable?.run()
        listener?.onCallStateChanged((voipClient as TwilioVoip).callId)
    }

    override fun onVoipConnecting(voipClient: VoipClient) {
        listener?.onCallStateChanged((voipClient as TwilioVoip).callId)
    }

    interface CallStateListener {
        fun onCallConnected(callId: Int)
        fun onCallFailed(callId: Int, state: Int)
        fun onCallDisconnected(callId: Int)
        fun onCallStateChanged(callId: Int)
    }

    private fun isCurrentCall(call: CallInfo): Boolean {
        // Both the call id and a Twilio provider on the call must match the current client.
        return voipClient != null && (voipClient as TwilioVoip).callId == call.id && VoipProvider.Twilio == call.provider()
    }

    fun isCurrentCallInState(call: CallInfo, state: Int): Boolean {
        // Adds a match of the client's connectState against state to the isCurrentCall test.
        return (voipClient != null) && ((voipClient as TwilioVoip).callId == call.id) &&
                (VoipProvider.Twilio == call.provider()) &&
                (voipClient != null) &&
                ((voipClient as TwilioVoip).connectState == state)
    }
}
