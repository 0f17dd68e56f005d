/*
 * Stores in-app IVR call arguments as one JSON string in a private SharedPreferences file.
 * Serialising and parsing both go through the serializer cast to Uson. save and clear write
 * asynchronously with apply, and load reads back the last saved value under the same key.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

import java.lang.ref.WeakReference;
import java.util.Map;

public class InAppIvrCallStorage implements InAppIvrCallDataSource {
    public static WeakReference<InAppIvrCallStorage> instance;
    public final SharedPreferences preferences;
    public final Serializer serializer;

    public InAppIvrCallStorage(Context context, Serializer serializer) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.preferences = context.getSharedPreferences("co.lorbemex.android.data.in_app_ivr", 0);
        this.serializer = serializer;
    }

    @Override
    public void save(InAppIvrCallArgs inAppArgs) {
        // The cast means the injected Serializer must be a Uson, or a ClassCastException is thrown
        // here.
        String json = ((Uson) this.serializer).toJsonOfType(inAppArgs, InAppIvrCallArgs.class);
        this.preferences.edit().putString("in_app_ivr_call_args", json).apply();
    }

    @Override
    public InAppIvrCallArgs load() {
        String serialized = this.preferences.getString("in_app_ivr_call_args", null);
        // When nothing has been saved, getString returns null and that null is passed to fromJson
        // unchanged.
        return ((Uson) this.serializer).fromJson(serialized, InAppIvrCallArgs.class);
    }

    @Override
    public void clear() {
        this.preferences.edit().remove("in_app_ivr_call_args").apply();
    }

    @Override
    public void requestCall(String uuid, String language, int menuId, String deflectionType, Map<String, Map<String, Object>> metaData, ApiCallback<String> callback) {
    }
}
