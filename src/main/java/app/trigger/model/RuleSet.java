/*
 * Turns a JSON rule-set payload into a RuleSet value and turns rule or outcome lists back into
 * JSON arrays. fromJson walks the payload's keys, keeps id, key, startDateUtc, rules and outcomes,
 * and hands each array to parseList with the element class. parseList builds Rule entries through
 * Rule.fromJson and reads Outcome entries inline. toJsonArray goes the other way through each
 * element's toJson. Failures are logged and skipped rather than thrown, so partial data still
 * yields a value.
 */
package app.trigger.model;

import com.google.auto.value.AutoValue;

import mc.sdk.core.Logger2;
import mc.sdk.core.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class RuleSet {

    // =============== Static ======================================================

    public static final String TAG = Logger2.tag(RuleSet.class.getSimpleName());

    /**
     * Parses an {@link ArrayList} of type <T> from JSON.
     *
     * @param sourceJson The JSON object that contains the array.
     * @param listName   The name of the array inside the JSON object.
     * @param arrayType  The type of items we're attempting to build.
     * @param <T>        The generic type of objects in the array
     * @return An {@link ArrayList} of objects, or null if the array could not be read
     */
    public static <T> List<T> parseList(JSONObject sourceJson, String listName, Class<? extends T> arrayType) {

        // Stays null when the named array is missing or unreadable, so callers get null rather
        // than an empty list in that case.
        ArrayList<T> list = null;
        try {
            JSONArray jsonArray = sourceJson.getJSONArray(listName);
            int count = jsonArray.length();
            list = new ArrayList<T>(count);

            // Declared outside the loop so the per-element catch can log the object that was being
            // read.
            JSONObject jsonObject = null;

            for (int i = 0; i < count; i++) {

                try {
                    jsonObject = jsonArray.getJSONObject(i);

                    // Matches the exact Class object only, so a subclass type or any type other
                    // than Rule or Outcome adds nothing and yields an empty list of the array's
                    // length capacity.
                    if (arrayType == Rule.class) {
                        list.add((T) Rule.fromJson(jsonObject));
                    } else if (arrayType == Outcome.class) {

                        // Only id, activityInstanceId and type are read; other keys are ignored,
                        // and keys with JSON null are skipped, leaving that field null.
                        Iterator<String> keys = jsonObject.keys();
                        String key = null;

                        String id = null, activityInstanceId = null, type = null;
                        while (keys.hasNext()) {

                            key = keys.next();

                            if (jsonObject.isNull(key)) {
                                continue;
                            }

                            switch (key) {
                                case "id":
                                    id = jsonObject.getString(key);
                                    break;

                                case "activityInstanceId":
                                    activityInstanceId = jsonObject.getString(key);
                                    break;

                                case "type":
                                    type = jsonObject.getString(key);
                                    break;
                            }
                        }

                        // A missing key reaches OutcomeValue as null; for example {"id":"a"} gives
                        // an outcome with null activityInstanceId and type.
                        list.add((T) new OutcomeValue(id, activityInstanceId, type));
                    }
                } catch (Exception e) {
                    // A bad element is dropped and the loop goes on, so an array of three entries
                    // whose second is not an object yields a list of two.
                    Logger2.error(TAG, e, "Unable to create %s[%s] from json: %s", listName, arrayType, jsonObject);
                }
            }

        } catch (Exception e) {
            // Reached when the array itself cannot be read; the method then returns the still-null
            // list.
            Logger2.error(TAG, e, "Unable to create list of %s", listName);
        }

        return list;
    }

    /**
     * Key order follows the JSON object's iterator, and keys with JSON null are skipped, so any
     * field absent or null in the payload reaches TriggerValue as null.
     */
    public static RuleSet fromJson(JSONObject json) throws JSONException {
        Iterator<String> keys = json.keys();
        String key = null;

        String id = null,
                name = null;
        Date startDateUtc = null;

        List<Rule> rules = null;
        List<Outcome> outcomes = null;

        while (keys.hasNext()) {

            key = keys.next();

            if (json.isNull(key)) {
                continue;
            }

            switch (key) {
                case "id":
                    id = json.getString(key);
                    break;

                // The JSON "key" entry is kept as name and passed second to TriggerValue, which
                // lines up with getKey.
                case "key":
                    name = json.getString(key);
                    break;

                case "startDateUtc":
                    try {
                        // A date that DateUtils cannot parse is logged and left null instead of
                        // failing the whole rule set.
                        startDateUtc = DateUtils.parse(json.getString(key));
                    } catch (Exception e) {
                        Logger2.error(DateUtils.TAG, e, "Unable to parse date from json payload");
                        startDateUtc = null;
                    }
                    break;

                case "rules":
                    // parseList is given the whole object and the key, and may return null if the
                    // array cannot be read.
                    rules = RuleSet.parseList(json, key, Rule.class);
                    break;

                case "outcomes":
                    outcomes = RuleSet.parseList(json, key, Outcome.class);
                    break;
            }
        }

        return new TriggerValue(id, name, startDateUtc, rules, outcomes);
    }

    // =============== Factory =====================================================

    public static class Factory {
    }

    // =============== Methods and Properties ======================================
    public abstract String getId();

    public abstract String getKey();

    public abstract Date getStartDateUtc();

    public abstract List<Rule> getRules();

    public abstract List<Outcome> getOutcomes();

    public abstract JSONObject toJson();


    // =============== Builders ====================================================
    public static class Builder {
    }

    /**
     * The array is created before the list is touched, so an empty list gives an empty array, and
     * a null list throws inside the try and also returns the empty array. Elements whose type is
     * neither Rule nor Outcome are left out, and an element whose toJson fails is logged and
     * dropped.
     */
    public static <T> JSONArray toJsonArray(List<T> listOfObjects, Class<? extends T> objectType) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            if (listOfObjects.size() > 0) {
                for (T listingTitle : listOfObjects) {

                    try {
                        if (objectType == Rule.class) {
                            Rule rule = (Rule) listingTitle;
                            jsonArray.put(rule.toJson());
                        } else if (objectType == Outcome.class) {
                            Outcome listing = (Outcome) listingTitle;
                            jsonArray.put(listing.toJson());
                        }
                    } catch (Exception e) {
                        Logger2.error(TAG, e, "Unable to add %s to JSONArray", objectType.getSimpleName());
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, e, "Unable to create JSONArray from list of %s", objectType.getSimpleName());
        }

        return jsonArray;
    }

}
