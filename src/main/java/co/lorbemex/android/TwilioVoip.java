/*
 * Wraps a Twilio Voice call for one call id. connect starts a call with the access token and the
 * params call_id and from=end_user, unless a live call exists or a connect is already in progress.
 * disconnect clears the connecting flag and hangs up any call not yet disconnected. Both methods
 * are synchronized, so connectState and call change under the instance lock. The muted flag is
 * applied to each new call.
 */
package co.lorbemex.android;

import android.content.Context;

import com.twilio.voice.Call;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.LogLevel;
import com.twilio.voice.Voice;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides VoIP handling with Twilio.
 */
public final class TwilioVoip extends VoipClient {

  public final int callId;
  public final Context context;

  public Call call;

  /**
   * Set to 1 by connect and back to 0 by disconnect, so a second connect is skipped until
   * disconnect runs.
   */
  public int connectState; // 0: disconnected, 1: connecting
  public int lastState;

  public boolean muted;

  @Override
  public synchronized void connect(VoipToken token, final VoipClientCallback voipClientCallback) {
    // Do not make multiple connection requests
    if (this.call != null && this.call.getState() != Call.State.DISCONNECTED) {
      Logger.debug("Skip to connect Twilio call because call status is %s", this.call.getState());
      return;
    }
    if (this.connectState == 1) {
      Logger.debug("Skip to connect Twilio call because it is already on connecting");
      return;
    }

    Logger.debug("Start connecting Twilio call");

    // Change connect state as CONNECTING
    this.connectState = 1;

    String accessToken = token.token;

    Map<String, String> params = new HashMap<>();
    params.put("call_id", String.valueOf(this.callId));
    params.put("from", "end_user");

    final ConnectOptions connectOptions = new ConnectOptions.Builder(accessToken)
      .params(params)
      .build();
    // The listener receives this instance and the caller's callback.
    final Call call = Voice.connect(this.context, connectOptions, new TwilioCallListener(this, voipClientCallback));
    this.call = call;
    if (call != null) {
      // Applies the current muted flag, so a mute set before connecting carries over to the new
      // call.
      call.mute(this.muted);
    }
  }

  @Override
  public synchronized void disconnect() {
    Logger.debug("Shutdown Twilio VoIP");
    // Change connect state as DISCONNECTED
    this.connectState = 0;

    Call.State callState = null;
    if (this.call != null) {
      callState = this.call.getState();
    }

    // With no call, callState is null and the branch just clears the field. An already
    // disconnected call is kept, and connect still accepts it because its state is DISCONNECTED.
    if (callState != Call.State.DISCONNECTED) {
      if (this.call != null) {
        this.call.disconnect();
      }
      this.call = null;
    }
  }

  public TwilioVoip(int callId, Context context) {
    super();
    this.callId = callId;
    Context applicationContext = context.getApplicationContext();
    this.context = applicationContext;
    // setLogLevel is static and applies to the whole Voice SDK each time an instance is built.
    Voice.setLogLevel(LogLevel.WARNING);
  }
}
