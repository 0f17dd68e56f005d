/*
 * Compares two operands as ints, supporting equality, inequality and the four ordering operators.
 */
package e.m.a.rules.predicate;

import app.trigger.model.Rule;

import java.util.Locale;

public class IntegerPredicate extends ComparisonPredicate<Integer> {

    public IntegerPredicate(Object left, Rule.Operator operator, Object right) {
        super(left, operator, right);
    }

    @Override
    public Integer coerce(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                // fall out
            }
        }
        return null;
    }

    @Override
    public boolean compare(Integer left, Rule.Operator operator, Integer right) {
        if (left == null || right == null) {
            return false;
        }

        switch (operator) {
            case EQUALS:
                // Integer.equals compares values, unlike ==, which on boxed Integers compares
                // references.
                return left.equals(right);
            case NOT_EQUALS:
                return !left.equals(right);
            case LESS_THAN:
                // Auto-unboxing makes these plain int comparisons.
                return left < right;
            case GREATER_THAN:
                return left > right;
            case LESS_THAN_OR_EQUAL:
                return left <= right;
            case GREATER_THAN_OR_EQUAL:
                return left >= right;
            default:
                // MATCHES and other operators throw, which evaluate turns into false.
                throw new UnsupportedOperationException(
                        String.format(
                                Locale.ENGLISH,
                                "Operator %s not supported for Integer data types.",
                                operator
                        )
                );
        }
    }
}
