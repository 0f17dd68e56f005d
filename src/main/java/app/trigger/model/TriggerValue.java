/*
 * Final concrete trigger that passes its fields to AbstractTrigger and adds a JSON form. toJson
 * writes id and key, the start date formatted by DateUtils.formatDate, and the rule and outcome
 * lists converted by RuleSet.toJsonArray. Failures on the date, rules or outcomes are logged
 * through Logger2, while failures on id and key are dropped silently.
 */
package app.trigger.model;

import mc.sdk.core.Logger2;
import mc.sdk.core.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TriggerValue extends AbstractTrigger {

    public static final DateUtils.Adapter dateAdapter = new DateUtils.Adapter();
    public static final RuleSet.Factory ruleAdapter = new RuleSet.Factory();
    public static final RuleSet.Builder outcomeAdapter = new RuleSet.Builder();

    public TriggerValue(final String id, final String key, final Date startDate, final List<Rule> rules, final List<Outcome> outcomes)
    {
        super(id, key, startDate, rules, outcomes);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try{
            json.put("id", this.id);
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
            // startDate may be null here, because the constructor accepts a trigger without a
            // start date.
            json.put("startDateUtc", DateUtils.formatDate(startDate));
        }
        catch(JSONException e){
            Logger2.error(DateUtils.TAG, e, "Unable to put date in json payload");
        }

        // A null rule list leaves the rules key out entirely rather than writing an empty array.
        if (rules != null) {
            try{
                json.put("rules", RuleSet.toJsonArray(rules, Rule.class)) ;
            }
            catch(JSONException e){
                Logger2.error(RuleSet.TAG, e, "Unable to add Rules to json.");
            }
        }
        if (outcomes != null) {
            try{
                json.put("outcomes", RuleSet.toJsonArray(outcomes, Outcome.class));
            }
            catch(JSONException e){
                Logger2.error(RuleSet.TAG, e, "Unable to add Outcomes to json.");
            }
        }

        return json;
    }

}
