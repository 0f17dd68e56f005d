// Stand-in for the Twilio Voice SDK (see Voice): one call. It reaches no one: once connected it
// stays connected until disconnect(), and mute only changes its muted state.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Call {
    public enum State {
        CONNECTING, RINGING, CONNECTED, RECONNECTING, DISCONNECTED
    }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectOptions options;
    private final Listener listener;
    private final String sid = "CA" + UUID.randomUUID().toString().replace("-", "");
    private volatile State state = State.CONNECTING;
    private volatile boolean muted;
    private volatile boolean onHold;

    Call(ConnectOptions options, Listener listener) {
        this.options = options;
        this.listener = listener;
    }

    void start() {
        handler.post(() -> {
            if (state != State.CONNECTING) return;
            state = State.RINGING;
            listener.onRinging(this);
            handler.post(() -> {
                if (state != State.RINGING) return;
                state = State.CONNECTED;
                listener.onConnected(this);
            });
        });
    }

    public State getState() {
        return state;
    }

    public String getSid() {
        return sid;
    }

    public String getFrom() {
        return options.getParams().get("from");
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void hold(boolean hold) {
        onHold = hold;
    }

    public boolean isOnHold() {
        return onHold;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        handler.post(() -> listener.onDisconnected(this, null));
    }
}
