/*
 * Rejects nulls. Variant 0 accepts map entries whose key is not null, and any other variant
 * accepts non-null strings; a null entry passed to variant 0 throws NullPointerException.
 */
package app.launcher;

import com.google.common.base.Predicate;
import java.util.Map;

public final class NonNullPredicate implements Predicate {

    // Selects which check apply() performs.
    public final int variant;

    public NonNullPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((Map.Entry) obj).getKey() != null;
            default:
                return ((String) obj) != null;
        }
    }
}
