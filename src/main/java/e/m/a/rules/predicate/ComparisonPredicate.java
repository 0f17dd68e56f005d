/*
 * Base for predicates that compare a left and right operand with a Rule.Operator. Subclasses
 * supply coerce, which maps a raw operand to their type or null, and compare, which applies the
 * operator.
 */
package e.m.a.rules.predicate;

import mc.sdk.core.Logger2;
import app.trigger.model.Rule;

public abstract class ComparisonPredicate<T> extends Predicate {

    public static final String TAG = Logger2.tag(ComparisonPredicate.class.getSimpleName());

    public final Object left;
    public final Rule.Operator operator;
    public final Object right;
    public final String description;

    public ComparisonPredicate(Object left, Rule.Operator operator, Object right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
        // Built once from the raw operands at construction, so describe() never reformats.
        description = String.format("%s %s %s", left, operator, right);
    }

    /**
     * Both operands go through this same method, so one rule decides what each side becomes.
     */
    public abstract T coerce(Object value);

    @Override
    public final boolean evaluate() {
        try {
            // Any exception from coerce or compare, including an unsupported operator, is logged
            // and evaluates to false instead of propagating.
            return compare(coerce(left), operator, coerce(right));
        } catch (Exception e) {
            Logger2.error(TAG, e, "Unable to evaluate predicate.  Returning default value of 'false'");
            return false;
        }
    }

    public abstract boolean compare(T left, Rule.Operator operator, T right);

    @Override
    public String describe() {
        return description;
    }
}
