/*
 * Compares two operands as strings, supporting equality, inequality and regular-expression
 * matching.
 */
package e.m.a.rules.predicate;

import app.trigger.model.Rule;

import java.util.Locale;

public class StringPredicate extends ComparisonPredicate<String> {

    public StringPredicate(Object left, Rule.Operator operator, Object right) {
        super(left, operator, right);
    }

    @Override
    public String coerce(Object value) {
        // Non-string operands become their String.valueOf text, so 42 becomes "42"; only null
        // stays null.
        return value instanceof String ? (String) value : (value != null ? String.valueOf(value) : null);
    }

    @Override
    public boolean compare(String left, Rule.Operator operator, String right) {
        if (left == null || right == null) {
            return false;
        }

        switch (operator) {
            case EQUALS:
                return left.equals(right);
            case NOT_EQUALS:
                return !left.equals(right);
            case MATCHES:
                // The right operand is the regex and must match the whole left string, so "abc"
                // matches "a.*" but not "b"; an invalid pattern throws and evaluates to false.
                return left.matches(right);
            default:
                // Ordering operators are not defined for strings and end here.
                throw new UnsupportedOperationException(
                        String.format(
                                Locale.ENGLISH,
                                "Operator %s not supported for String data types.",
                                operator
                        )
                );
        }
    }
}
