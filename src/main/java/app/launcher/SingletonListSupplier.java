/*
 * Supplies a fresh, immutable one-element list holding value on each get call.
 */
package app.launcher;

import java.util.Collections;

public final class SingletonListSupplier implements LazyProvider2 {

    public final ItemMapper value;
    public final int kind;

    public SingletonListSupplier(ItemMapper value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Both branches return the same kind of list, so kind has no effect on the result.
        switch (kind) {
            case 0:
                return Collections.singletonList(value);
            default:
                return Collections.singletonList(value);
        }
    }
}
