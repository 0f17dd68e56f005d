package co.lorbemex.android;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

import java.util.Map;

/** Where the in-app voice menu call's arguments are kept ({@link InAppIvrCallStorage}), and its request. */
public interface InAppIvrCallDataSource {
    void save(InAppIvrCallArgs inAppArgs);

    InAppIvrCallArgs load();

    void clear();

    void requestCall(String uuid, String language, int menuId, String deflectionType,
                     Map<String, Map<String, Object>> metaData, ApiCallback<String> callback);
}
