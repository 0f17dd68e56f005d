package app.iam.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldania.amazon.flex.R;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.t;
import com.salesforce.marketingcloud.messages.iam.u;

import app.trigger.model.IdsConsumer;
import mc.sdk.core.DisplayConfig;
import mc.sdk.core.Logger2;
import mc.sdk.core.MessagePresenter;
import mc.sdk.core.SettingsStore;
import mc.sdk.core.ThreadPools;
import mc.sdk.core.media.MediaLoader;
import mc.sdk.core.storage.DatabaseHolder;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the synced in-app messages and shows one over the activity in front when a trigger hands
 * over its id.
 */
public class InAppMessageController implements IdsConsumer, Application.ActivityLifecycleCallbacks {
    public static final String TAG = Logger2.tag("InAppMessageManager");
    static final String PAYLOAD_KEY = "iam_payload";

    public final Context context;
    public final DatabaseHolder database;
    public final SettingsStore settings;
    public final MessagePresenter presenter;
    public final DisplayConfig displayConfig;
    public final ThreadPools threadPools;
    public final MediaLoader mediaLoader;

    final Map<String, InAppMessage> messages = new LinkedHashMap<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    Activity foreground;
    View shownView;

    public InAppMessageController(Context context, DatabaseHolder database, SettingsStore settings,
            MessagePresenter presenter, DisplayConfig displayConfig, ThreadPools threadPools, MediaLoader mediaLoader) {
        this.context = context;
        this.database = database;
        this.settings = settings;
        this.presenter = presenter;
        this.displayConfig = displayConfig;
        this.threadPools = threadPools;
        this.mediaLoader = mediaLoader;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        String stored = settings.preferences.getString(PAYLOAD_KEY, null);
        if (stored != null) {
            try {
                read(new JSONObject(stored));
            } catch (Exception e) {
                Logger2.error(TAG, e, "Unable to read the stored in-app messages");
            }
        }
    }

    /** Keeps a synced payload's messages (its "items"), replacing those synced before. */
    public void store(JSONObject payload) {
        settings.preferences.edit().putString(PAYLOAD_KEY, payload.toString()).apply();
        read(payload);
    }

    void read(JSONObject payload) {
        JSONArray items = payload.optJSONArray("items");
        Map<String, InAppMessage> read = new LinkedHashMap<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            InAppMessage message = new InAppMessage(items.optJSONObject(i));
            read.put(message.id(), message);
        }
        synchronized (messages) {
            messages.clear();
            messages.putAll(read);
        }
    }

    /** The ids of triggered messages: the first stored one that can be shown is shown. */
    @Override public void accept(Collection<String> ids) {
        mainHandler.post(() -> {
            for (String id : ids) {
                InAppMessage message;
                synchronized (messages) {
                    message = messages.get(id);
                }
                if (message != null && canShow(message)) {
                    display(message, null);
                    return;
                }
            }
        });
    }

    /** One message at a time, and only over an activity in front. */
    public boolean canShow(InAppMessage message) {
        return shownView == null && foreground != null && message.d() != null;
    }

    public void display(InAppMessage message, t callback) {
        mainHandler.post(() -> {
            Activity activity = foreground;
            if (activity == null || shownView != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            View.OnClickListener close = v -> {
                dismiss();
                // A url button opens its link as the SDK does with no url handler set: a VIEW intent.
                if (v.getTag() instanceof InAppMessage.Button && "url".equals(((InAppMessage.Button) v.getTag()).actionType())) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((InAppMessage.Button) v.getTag()).action())));
                }
                if (callback != null) {
                    callback.a(message);
                }
            };
            boolean full = message.d() == InAppMessage.e_2.full || message.d() == InAppMessage.e_2.fullImageFill;
            InAppMessageRenderer renderer = full ? new FullScreenRenderer(close, null) : new ModalLayout(close, null);
            View view = LayoutInflater.from(activity).inflate(R.layout.mcsdk_iam_message, content, false);
            if (full) {
                // A full-screen message covers the page (the layout is sized for a modal card).
                ViewGroup.MarginLayoutParams box = (ViewGroup.MarginLayoutParams) view.findViewById(R.id.mcsdk_iam_container).getLayoutParams();
                box.height = ViewGroup.LayoutParams.MATCH_PARENT;
                box.setMargins(0, 0, 0, 0);
            }
            renderer.bindMessage(view, new u(message, null));
            content.addView(view);
            shownView = view;
        });
    }

    void dismiss() {
        if (shownView != null && shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
    }

    /** Stops showing messages; with clearData the stored ones are dropped. */
    public void disable(boolean clearData) {
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
        mainHandler.post(this::dismiss);
        if (clearData) {
            settings.preferences.edit().remove(PAYLOAD_KEY).apply();
            synchronized (messages) {
                messages.clear();
            }
        }
    }

    @Override public void onActivityResumed(Activity activity) {
        foreground = activity;
    }

    @Override public void onActivityPaused(Activity activity) {
        if (foreground == activity) {
            dismiss();
            foreground = null;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
