/*
 * Abstract outcome with an id, an activity instance id, a type and a JSON form; OutcomeValue in
 * this package implements it.
 */
package app.trigger.model;

import com.google.auto.value.AutoValue;

import org.json.JSONObject;

@AutoValue
public abstract class Outcome {

    public abstract String getId();
    public abstract String getActivityInstanceId();
    public abstract String getType();
    abstract public JSONObject toJson();
}
