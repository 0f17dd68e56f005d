/*
 * Combines any number of predicates with logical AND, stopping at the first one that fails; an
 * empty array passes.
 */
package e.m.a.rules.predicate;

public class AndPredicate extends Predicate {

    public final Predicate[] predicates;

    public AndPredicate(Predicate... predicates) {
        this.predicates = predicates;
    }

    @Override
    public boolean evaluate() {
        for (Predicate predicate : predicates) {
            /*
             * if any predicate fails, we fail them all
             */
            if (!predicate.test()) {
                // Uses test() rather than evaluate(), so each child's result is cached and later
                // children are not run after a failure.
                return false;
            }
        }

        return true;
    }

    @Override
    public String describe() {
        return "And";
    }
}
