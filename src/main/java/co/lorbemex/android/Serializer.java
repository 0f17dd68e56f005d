package co.lorbemex.android;

/** Converts the support backend's JSON to models and back. */
public interface Serializer {
    String toJson(Object value);

    <T> T fromJson(String json, Class<T> type);
}
