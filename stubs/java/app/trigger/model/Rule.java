/* Stand-in for the trigger rule type of the marketing-cloud SDK's in-app messaging (no registry serves the SDK);
 * the tree holds its readable implementation (AbstractRule, RuleValue). Only the members callers use. */
package app.trigger.model;

import org.json.JSONException;
import org.json.JSONObject;

/** One condition of a trigger: the event value under key, compared by operator with value. */
public abstract class Rule {
    public enum Operator {
        EQUALS, NOT_EQUALS, LESS_THAN, GREATER_THAN, LESS_THAN_OR_EQUAL, GREATER_THAN_OR_EQUAL, MATCHES
    }

    public enum ValueType {
        INT, DOUBLE, BOOL, STRING
    }

    public abstract int getIndex();

    public abstract String getKey();

    public abstract Operator getOperator();

    public abstract ValueType getValueType();

    public abstract String getValue();

    public abstract JSONObject toJson();

    /** Reads the form toJson writes; operator and value type by their names. */
    public static Rule fromJson(JSONObject json) throws JSONException {
        return new RuleValue(json.optInt("index", 0), json.getString("key"),
                Operator.valueOf(json.getString("operator")), ValueType.valueOf(json.getString("valueType")),
                json.getString("value"));
    }
}
