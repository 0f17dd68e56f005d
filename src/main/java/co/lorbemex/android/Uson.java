package co.lorbemex.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The support SDK's JSON mapper: model fields marked with {@link JsonField} are read and written
 * under that name. Strings, numbers, booleans, enums (by name), dates, lists, arrays, maps and
 * nested models are handled; anything that does not fit is left at its default.
 */
public class Uson implements Serializer {
    private static final Uson INSTANCE = new Uson();

    private final DateJsonAdapter dateAdapter = new DateJsonAdapter();

    /** The mapper the SDK's stored models share. */
    public static Uson getInstance() {
        return INSTANCE;
    }

    @Override
    public String toJson(Object value) {
        Object json = toJsonValue(value);
        return json == null ? "null" : json instanceof String ? JSONObject.quote((String) json) : json.toString();
    }

    /** The JSON of a value written as the given type (only its JsonField fields). */
    public String toJsonOfType(Object value, Class<?> type) {
        return toJson(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> type) {
        if (json == null || type == null) {
            return null;
        }
        if (type == String.class) {
            if (json.trim().startsWith("\"")) {
                try {
                    return (T) new JSONArray("[" + json.trim() + "]").getString(0);
                } catch (JSONException ignored) {
                }
            }
            return (T) json;
        }
        String text = json.trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            Object parsed = text.startsWith("[") ? new JSONArray(text)
                    : text.startsWith("{") ? new JSONObject(text)
                    : new JSONArray("[" + text + "]").get(0);
            return (T) convert(parsed, type, type);
        } catch (JSONException e) {
            Logger.warn("Could not parse %s: %s", type.getSimpleName(), e.getMessage());
            return null;
        }
    }

    private Object toJsonValue(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Date) {
            JSONStringer stringer = new JSONStringer();
            try {
                stringer.array();
                dateAdapter.toJson(value, stringer);
                stringer.endArray();
                return new JSONArray(stringer.toString()).get(0);
            } catch (JSONException e) {
                return null;
            }
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(object, String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(wrapNull(toJsonValue(item)));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(wrapNull(toJsonValue(Array.get(value, i))));
            }
            return array;
        }
        JSONObject object = new JSONObject();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                JsonField name = field.getAnnotation(JsonField.class);
                if (name == null || Modifier.isStatic(field.getModifiers()) || object.has(name.value())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    if (fieldValue != null) {
                        put(object, name.value(), toJsonValue(fieldValue));
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return object;
    }

    private static Object wrapNull(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, wrapNull(value));
        } catch (JSONException ignored) {
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object convert(Object json, Class<?> type, Type genericType) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (type == Object.class) {
            return plain(json);
        }
        if (type == String.class) {
            return String.valueOf(json);
        }
        if (type == int.class || type == Integer.class) {
            return json instanceof Number ? ((Number) json).intValue() : parseNumber(json, Integer.class);
        }
        if (type == long.class || type == Long.class) {
            return json instanceof Number ? ((Number) json).longValue() : parseNumber(json, Long.class);
        }
        if (type == double.class || type == Double.class) {
            return json instanceof Number ? ((Number) json).doubleValue() : parseNumber(json, Double.class);
        }
        if (type == float.class || type == Float.class) {
            return json instanceof Number ? ((Number) json).floatValue() : parseNumber(json, Float.class);
        }
        if (type == boolean.class || type == Boolean.class) {
            return json instanceof Boolean ? json : Boolean.valueOf(String.valueOf(json));
        }
        if (type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                if (((Enum) constant).name().equalsIgnoreCase(String.valueOf(json))) {
                    return constant;
                }
            }
            return null;
        }
        if (Date.class.isAssignableFrom(type)) {
            return dateAdapter.fromJson(json);
        }
        if (type.isArray()) {
            if (!(json instanceof JSONArray)) {
                return null;
            }
            JSONArray array = (JSONArray) json;
            Object result = Array.newInstance(type.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(result, i, convert(array.opt(i), type.getComponentType(), type.getComponentType()));
            }
            return result;
        }
        if (List.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type)) {
            if (!(json instanceof JSONArray)) {
                return null;
            }
            Type itemType = typeArgument(genericType, 0);
            JSONArray array = (JSONArray) json;
            List list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i), rawClass(itemType), itemType));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(type)) {
            if (!(json instanceof JSONObject)) {
                return null;
            }
            Type valueType = typeArgument(genericType, 1);
            JSONObject object = (JSONObject) json;
            Map map = new LinkedHashMap();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(object.opt(key), rawClass(valueType), valueType));
            }
            return map;
        }
        if (!(json instanceof JSONObject)) {
            return null;
        }
        Object model = instantiate(type);
        if (model == null) {
            return null;
        }
        JSONObject object = (JSONObject) json;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                JsonField name = field.getAnnotation(JsonField.class);
                if (name == null || Modifier.isStatic(field.getModifiers()) || !object.has(name.value())) {
                    continue;
                }
                try {
                    Object value = convert(object.opt(name.value()), field.getType(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(model, value);
                    }
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Logger.warn("Could not set %s.%s", type.getSimpleName(), field.getName());
                }
            }
        }
        return model;
    }

    private static Object parseNumber(Object json, Class<?> type) {
        try {
            String text = String.valueOf(json);
            if (type == Integer.class) return Integer.valueOf(text);
            if (type == Long.class) return Long.valueOf(text);
            if (type == Float.class) return Float.valueOf(text);
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** JSON values as plain maps, lists and values. */
    private static Object plain(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                return arguments[index];
            }
        }
        return Object.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Object instantiate(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            Logger.warn("%s has no constructor without arguments", type.getName());
            return null;
        }
    }
}
