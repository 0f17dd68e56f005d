/*
 * Compares two operands as booleans, supporting only equality and inequality.
 */
package e.m.a.rules.predicate;

import app.trigger.model.Rule;

import java.util.Locale;

public class BooleanPredicate extends ComparisonPredicate<Boolean> {

    public BooleanPredicate(Object left, Rule.Operator operator, Object right) {
        super(left, operator, right);
    }

    @Override
    public Boolean coerce(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String string = (String) value;
            if ("true".equalsIgnoreCase(string)) {
                return true;
            } else if ("false".equalsIgnoreCase(string)) {
                return false;
            }
        }
        return null;
    }

    @Override
    public boolean compare(Boolean left, Rule.Operator operator, Boolean right) {
        if (left == null || right == null) {
            // An operand that could not be coerced makes the comparison false for either operator.
            return false;
        }

        switch (operator) {
            case EQUALS:
                return left == right;
            case NOT_EQUALS:
                return left != right;
            default:
                // Other operators throw here; ComparisonPredicate.evaluate catches this and turns
                // it into false.
                throw new UnsupportedOperationException(
                        String.format(
                                Locale.ENGLISH,
                                "Operator %s not supported for Boolean data types.",
                                operator
                        )
                );
        }
    }
}
