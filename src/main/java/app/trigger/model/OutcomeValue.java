/*
 * Concrete outcome that stores an id, an optional activity instance id and a type as public final
 * fields, with JSON conversion, string form, equality and hash. The constructor requires id and
 * type, while activityInstanceId may be null, and toJson, equals and hashCode each handle that
 * null on its own. toJson builds a fresh JSONObject on every call with one key per field and
 * leaves out the activity key when it is null.
 */
package app.trigger.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutcomeValue extends Outcome {

    @Override
    public String getActivityInstanceId()
    {
        return this.activityInstanceId;
    }

    @Override
    public String getType(){
        return this.type;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String id;
    public final String activityInstanceId;
    public final String type;

    /**
     * Throws NullPointerException on a null id or type. activityInstanceId is not checked, so a
     * null there is a valid state.
     */
    public OutcomeValue(final String id, final String activityInstanceId, final String type)
    {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;

        this.activityInstanceId = activityInstanceId;

        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public JSONObject toJson()
    {
        // Each put sits in its own try block, so a JSONException on one key still lets the later
        // keys be written; the error is dropped and that key is simply missing from the result.
        JSONObject json = new JSONObject();

        try{
            json.put("id", this.id);
        }
        catch(JSONException e){
            //Do nothing
        }

        try{
            // Skipping a null value keeps the activityInstanceId key out of the JSON entirely, so
            // an outcome without an activity yields only id and type.
            if(this.activityInstanceId != null) {
                json.put("activityInstanceId", this.activityInstanceId);
            }
        }
        catch(JSONException e){
            //Do nothing
        }

        try{
            json.put("type", this.type);
        }
        catch(JSONException e){
            //Do nothing
        }

        return json;

    }

    @Override
    public String toString()
    {
        return "Outcome{id=" + this.id + ", activityInstanceId=" + this.activityInstanceId + ", type=" + this.type + "}";
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == this) {
            return true;
        }
        if ((object instanceof Outcome))
        {
            Outcome outcome = (Outcome)object;

            // A null activity id equals only another null one; id and type are compared directly
            // because the constructor forbids null for them.
            return (this.id.equals(outcome.getId())) && (this.activityInstanceId == null ? outcome.getActivityInstanceId() == null : this.activityInstanceId.equals(outcome.getActivityInstanceId())) && (this.type.equals(outcome.getType()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Uses the same multiply-by-1000003-then-XOR mixing as the other model classes, with a
        // null activity id contributing 0.
        int i = 1;
        i = (i * 1000003 ^ this.id.hashCode());
        i = (i * 1000003 ^ (this.activityInstanceId == null ? 0 : this.activityInstanceId.hashCode()));
        i = (i * 1000003 ^ this.type.hashCode());
        return i;
    }
}
