/*
 * Compares two operands as doubles, supporting equality, inequality and the four ordering
 * operators.
 */
package e.m.a.rules.predicate;

import app.trigger.model.Rule;

import java.util.Locale;

public class DoublePredicate extends ComparisonPredicate<Double> {

    public DoublePredicate(Object left, Rule.Operator operator, Object right) {
        super(left, operator, right);
    }

    @Override
    public Double coerce(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                // fall out
            }
        }
        return null;
    }

    @Override
    public boolean compare(Double left, Rule.Operator operator, Double right) {
        if (left == null || right == null) {
            return false;
        }

        switch (operator) {
            case EQUALS:
                // Compares primitive values rather than using Double.equals, so NaN never equals
                // NaN and 0.0 equals -0.0.
                return left.doubleValue() == right.doubleValue();
            case NOT_EQUALS:
                return left.doubleValue() != right.doubleValue();
            case LESS_THAN:
                // Auto-unboxing gives primitive comparisons; a NaN operand makes all four ordering
                // checks false.
                return left < right;
            case GREATER_THAN:
                return left > right;
            case LESS_THAN_OR_EQUAL:
                return left <= right;
            case GREATER_THAN_OR_EQUAL:
                return left >= right;
            default:
                // MATCHES and any other operator end here and evaluate to false through the base
                // class.
                throw new UnsupportedOperationException(
                        String.format(
                                Locale.ENGLISH,
                                "Operator %s not supported for Double data types.",
                                operator
                        )
                );
        }
    }
}
