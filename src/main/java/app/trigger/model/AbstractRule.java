/*
 * Holds the five fields of a rule as public final values and implements the Rule getters, string
 * form, equality and hash over them. The constructor rejects a null key, operator, value type or
 * value, so equals and hashCode can dereference those fields without checks; index is a primitive
 * and needs none. RuleValue extends this class and adds the JSON form.
 */
package app.trigger.model;

public abstract class AbstractRule extends Rule
{
    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Operator getOperator() {
        return this.operator;
    }

    @Override
    public ValueType getValueType() {
        return this.valueType;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public final int index;
    public final String key;
    public final Rule.Operator operator;
    public final Rule.ValueType valueType;
    public final String value;

    /**
     * Checks each reference argument in order and throws NullPointerException naming the first
     * null one, so any object that is built has all four reference fields set.
     */
    public AbstractRule(int index, String key, Operator operator, ValueType valueType, String value)
    {
        this.index = index;
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        if (operator == null) {
            throw new NullPointerException("Null operator");
        }
        this.operator = operator;
        if (valueType == null) {
            throw new NullPointerException("Null valueType");
        }
        this.valueType = valueType;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }


    @Override
    public String toString()
    {
        return "Rule{index=" + this.index + ", key=" + this.key + ", operator=" + this.operator + ", valueType=" + this.valueType + ", value=" + this.value + "}";
    }

    @Override
    public boolean equals(Object object)
    {
        if (object == this) {
            return true;
        }
        // Accepts any Rule, not only AbstractRule, and compares through its getters, so two
        // different Rule implementations with equal fields compare equal.
        if ((object instanceof Rule))
        {
            Rule rule = (Rule)object;

            return (this.index == ((Rule)object).getIndex()) && (this.key.equals(rule.getKey())) && (this.operator.equals(rule.getOperator())) && (this.valueType.equals(rule.getValueType())) && (this.value.equals(rule.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
        // the same field order equals uses; int overflow wraps silently. For index 0 the first
        // step gives 1 * 1000003 ^ 0 = 1000003.
        int i = 1;
        i = (i * 1000003 ^ this.index);
        i = (i * 1000003 ^ this.key.hashCode());
        i = (i * 1000003 ^ this.operator.hashCode());
        i = (i * 1000003 ^ this.valueType.hashCode());
        i = (i * 1000003 ^ this.value.hashCode());
        return i;
    }
}
