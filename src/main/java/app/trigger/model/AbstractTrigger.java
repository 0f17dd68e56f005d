/*
 * Holds a trigger's id, key, optional start date, optional rule list and outcome list as public
 * final fields and implements the RuleSet getters, string form, equality and hash over them. id,
 * key and outcomes must be non-null, while startDate and rules may be null, and equals and
 * hashCode treat null as a value of its own. The date and lists are stored as passed, without
 * copying, so a caller that later changes them also changes this object's equality and hash.
 */
package app.trigger.model;

import java.util.Date;
import java.util.List;

public abstract class AbstractTrigger extends RuleSet {
    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Date getStartDateUtc() {
        return this.startDate;
    }

    @Override
    public List<Rule> getRules() {
        return this.rules;
    }

    @Override
    public List<Outcome> getOutcomes() {
        return this.outcomes;
    }

    public final String id;
    public final String key;
    public final Date startDate;
    public final List<Rule> rules;

    /**
     * startDate and rules are not checked, so a trigger without a start date or without rules is a
     * valid state; outcomes is checked only after the other fields are assigned.
     */
    public AbstractTrigger(String id, String key, Date startDate, List<Rule> rules, List<Outcome> outcomes)
    {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        this.startDate = startDate;
        this.rules = rules;
        if (outcomes == null) {
            throw new NullPointerException("Null outcomes");
        }
        this.outcomes = outcomes;
    }

    public final List<Outcome> outcomes;

    @Override
    public String toString()
    {
        return "Trigger{id=" + this.id + ", key=" + this.key + ", startDateUtc=" + this.startDate + ", rules=" + this.rules + ", outcomes=" + this.outcomes + "}";
    }

    @Override
    public boolean equals(Object object)
    {
        if (object == this) {
            return true;
        }
        // Accepts any RuleSet implementation and compares through its getters; the rule and
        // outcome lists are compared with List.equals, so element order matters.
        if ((object instanceof RuleSet))
        {
            RuleSet ruleSet = (RuleSet)object;

            return ((this.id.equals(ruleSet.getId())) && (this.key.equals(ruleSet.getKey())) && (this.startDate == null ? ruleSet.getStartDateUtc() == null : this.startDate.equals(ruleSet.getStartDateUtc())) && (this.rules == null ? ruleSet.getRules() == null : this.rules.equals(ruleSet.getRules())) && (this.outcomes.equals(ruleSet.getOutcomes())));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int i = 1;
        i = (i * 1000003 ^ this.id.hashCode());
        i = (i * 1000003 ^ this.key.hashCode());
        // A null start date or rule list contributes 0 before mixing, which matches the
        // null-equals-null branches in equals.
        i = (i * 1000003 ^ (this.startDate == null ? 0 : this.startDate.hashCode()));
        i = (i * 1000003 ^ (this.rules == null ? 0 : this.rules.hashCode()));
        i = (i * 1000003 ^ this.outcomes.hashCode());
        return i;
    }
}
