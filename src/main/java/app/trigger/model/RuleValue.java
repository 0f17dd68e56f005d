/*
 * Final concrete rule that passes all five fields to AbstractRule, so its null checks apply, and
 * adds a JSON form. toJson writes index, key, operator, valueType and value into a fresh
 * JSONObject, writing the two enums by their constant names.
 */
package app.trigger.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class RuleValue extends AbstractRule {

    public RuleValue(final int index, final String key, final Operator operator, final ValueType valueType, final String value) {

        super(index, key, operator, valueType, value);
    }

    @Override
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        // Each put is wrapped on its own, so one failing key is dropped while the later keys are
        // still written.
        try{
            json.put("index", this.index);
        }
        catch(JSONException e){
            //Do nothing
        }

        try{
            json.put("key", this.key);
        }
        catch(JSONException e){
            //Do nothing
        }

        try{
            json.put("operator", this.operator.name());
        }
        catch(JSONException e){
            //Do nothing
        }

        try{
            json.put("valueType", this.valueType.name());
        }
        catch(JSONException e){
            //Do nothing
        }

        try{
            json.put("value", this.value);
        }
        catch(JSONException e){
            //Do nothing
        }

        return json;

    }
}
