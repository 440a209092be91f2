/*
 * Supplies a new, empty List array sized to the number of held flows each time get is called; both
 * variant cases build the same array, so variant does not change the result.
 */
package app.launcher;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements LazyProvider2 {

    public final int variant;

    public final Flow[] transformers;

    public ArrayFactory(Flow[] transformers, int i) {
        this.variant = i;
        this.transformers = transformers;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new List[this.transformers.length];
            default:
                return new List[this.transformers.length];
        }
    }
}
