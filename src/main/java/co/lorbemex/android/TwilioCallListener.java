package co.lorbemex.android;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

/** Hands the Twilio call's events to the client's callback, keeping the client's connect state. */
public class TwilioCallListener implements Call.Listener {
    public final TwilioVoip twilioVoip;
    public final VoipClientCallback callback;

    public TwilioCallListener(TwilioVoip twilioVoip, VoipClientCallback callback) {
        this.twilioVoip = twilioVoip;
        this.callback = callback;
    }

    @Override
    public void onConnectFailure(Call call, CallException callException) {
        Logger.warn("Twilio call failed to connect: %s", callException.getMessage());
        twilioVoip.connectState = 0;
        twilioVoip.lastState = callException.getErrorCode();
        callback.onVoipError(twilioVoip);
    }

    @Override
    public void onRinging(Call call) {
        Logger.debug("Twilio call is ringing");
    }

    @Override
    public void onConnected(Call call) {
        twilioVoip.connectState = 2;
        callback.onVoipConnected(twilioVoip);
    }

    @Override
    public void onReconnecting(Call call, CallException callException) {
        twilioVoip.connectState = 1;
        callback.onVoipConnecting(twilioVoip);
    }

    @Override
    public void onReconnected(Call call) {
        twilioVoip.connectState = 2;
        callback.onVoipConnected(twilioVoip);
    }

    @Override
    public void onDisconnected(Call call, CallException callException) {
        twilioVoip.connectState = 0;
        if (callException != null) {
            twilioVoip.lastState = callException.getErrorCode();
        }
        callback.onVoipDisconnected(twilioVoip);
    }
}
