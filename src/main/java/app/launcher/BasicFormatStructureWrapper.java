/*
 * Adapts a FormatStructure to FormatProvider by forwarding both format getters to it, and gives
 * the wrapper value semantics: two wrappers are equal exactly when their structures are equal, and
 * they share the structure's hash code.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class BasicFormatStructureWrapper implements FormatProvider {
    public final FormatStructure structure;

    public BasicFormatStructureWrapper(FormatStructure formatStructure) {
        this.structure = formatStructure;
    }

    @Override
    public final FormatSpec getFormat() {
        return this.structure.getFormat();
    }

    @Override
    public final KeyFormat getKeyFormat() {
        return this.structure.getKeyFormat();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BasicFormatStructureWrapper) {
            FormatStructure other = ((BasicFormatStructureWrapper) o).structure;
            // Intrinsics.areEqual is null-safe, so two wrappers around null structures still
            // compare equal.
            if (Intrinsics.areEqual(this.structure, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.structure.hashCode();
    }

    @Override
    public final String toString() {
        return "BasicFormatStructure(" + this.structure + ")";
    }
}
