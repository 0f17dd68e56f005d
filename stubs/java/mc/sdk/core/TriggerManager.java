/* Stand-in for the core of the Marketing Cloud push SDK 6.3.4, which no registry serves; the tree holds its
 * readable trigger rules (app.trigger.model) and predicates (e.m.a.rules.predicate), which this runs. */
package mc.sdk.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.trigger.model.IdsConsumer;
import app.trigger.model.Outcome;
import app.trigger.model.Rule;
import app.trigger.model.RuleSet;
import e.m.a.rules.predicate.AndPredicate;
import e.m.a.rules.predicate.BooleanPredicate;
import e.m.a.rules.predicate.DoublePredicate;
import e.m.a.rules.predicate.IntegerPredicate;
import e.m.a.rules.predicate.Predicate;
import e.m.a.rules.predicate.StringPredicate;

/**
 * Keeps the synced triggers; a tracked event whose name is a trigger's key and whose attributes pass all its
 * rules hands the trigger's outcome ids to the consumer (the in-app messages).
 */
public final class TriggerManager implements SyncHub.SyncListener {
    public static final String TAG = Logger2.tag("TriggerManager");

    public final IdsConsumer consumer;
    private volatile List<RuleSet> triggers = Collections.emptyList();

    public TriggerManager(SyncHub syncHub, IdsConsumer consumer) {
        this.consumer = consumer;
        syncHub.listeners.put(SyncHub.SyncKey.triggers, this);
    }

    @Override
    public void onSync(SyncHub.SyncKey key, JSONObject json) {
        List<RuleSet> read = new ArrayList<>();
        JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            try {
                read.add(RuleSet.fromJson(items.getJSONObject(i)));
            } catch (Exception e) {
                Logger2.error(TAG, e, "Unable to read trigger %d", i);
            }
        }
        triggers = read;
    }

    /** The SDK's own event for in-app messages: the app opened (its first activity started), with no attributes. */
    public static final String APP_OPENED = "$opensApp";

    /** Tracks {@link #APP_OPENED} each time the app comes to the front, as the SDK's lifecycle watch does. */
    public void trackAppOpens(android.app.Application app) {
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            int started;
            @Override public void onActivityStarted(android.app.Activity a) { if (started++ == 0) track(APP_OPENED, Collections.emptyMap()); }
            @Override public void onActivityStopped(android.app.Activity a) { started--; }
            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
            @Override public void onActivityResumed(android.app.Activity a) { }
            @Override public void onActivityPaused(android.app.Activity a) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
            @Override public void onActivityDestroyed(android.app.Activity a) { }
        });
    }

    /** An event with its attributes. */
    public void track(String eventName, Map<String, Object> attributes) {
        List<String> ids = new ArrayList<>();
        Date now = new Date();
        for (RuleSet trigger : triggers) {
            if (!eventName.equals(trigger.getKey())
                    || (trigger.getStartDateUtc() != null && trigger.getStartDateUtc().after(now))) {
                continue;
            }
            List<Predicate> predicates = new ArrayList<>();
            if (trigger.getRules() != null) {
                for (Rule rule : trigger.getRules()) {
                    predicates.add(predicate(attributes.get(rule.getKey()), rule));
                }
            }
            if (new AndPredicate(predicates.toArray(new Predicate[0])).test() && trigger.getOutcomes() != null) {
                for (Outcome outcome : trigger.getOutcomes()) {
                    ids.add(outcome.getId());
                }
            }
        }
        if (!ids.isEmpty()) {
            consumer.accept(ids);
        }
    }

    private static Predicate predicate(Object value, Rule rule) {
        switch (rule.getValueType()) {
            case INT:
                return new IntegerPredicate(value, rule.getOperator(), rule.getValue());
            case DOUBLE:
                return new DoublePredicate(value, rule.getOperator(), rule.getValue());
            case BOOL:
                return new BooleanPredicate(value, rule.getOperator(), rule.getValue());
            default:
                return new StringPredicate(value, rule.getOperator(), rule.getValue());
        }
    }
}
