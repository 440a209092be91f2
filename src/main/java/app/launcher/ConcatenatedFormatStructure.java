/*
 * Combines a list of format structures. Each operation maps every element to its own result in
 * list order. For patterns, the results are merged with IconConverter. For parsing, the single
 * parser is returned when there is exactly one element, and a new Placeholder10 is returned
 * otherwise. Equality, hashing and the text form depend only on the element list.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class ConcatenatedFormatStructure implements FormatStructure {
    /**
     * Holds SettingsItem3 elements, and the constructor keeps the caller's list object itself.
     */
    public final ArrayList structures;

    public ConcatenatedFormatStructure(ArrayList structures) {
        this.structures = structures;
    }

    @Override
    public Placeholder10 parse() {
        ArrayList structures = this.structures;
        // Sized to the element count, and the cast below throws if an element is not a
        // SettingsItem3.
        ArrayList patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(structures, 10));
        Iterator structureIter = structures.iterator();
        while (structureIter.hasNext()) {
            patterns.add(((SettingsItem3) structureIter.next()).parse());
        }
        // With one element, that element's parser is returned as it is. Zero elements, or two or
        // more, yield a fresh Placeholder10 instead of the collected results.
        return patterns.size() == 1
                ? (Placeholder10) CollectionsKt.single(patterns)
                : new Placeholder10();
    }

    @Override
    public Pattern toPattern() {
        ArrayList structures = this.structures;
        ArrayList patterns = new ArrayList(CollectionsKt.collectionSizeOrDefault(structures, 10));
        Iterator structureIter = structures.iterator();
        while (structureIter.hasNext()) {
            patterns.add(((SettingsItem3) structureIter.next()).toPattern());
        }
        // IconConverter receives the patterns in the same order as the elements.
        return IconConverter.convert(patterns);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false for null, and without an identity shortcut every comparison goes through
        // the list.
        if (!(other instanceof ConcatenatedFormatStructure)) return false;
        ConcatenatedFormatStructure o = (ConcatenatedFormatStructure) other;
        return Intrinsics.areEqual(this.structures, o.structures);
    }

    @Override
    public final int hashCode() {
        return this.structures.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        // Produces text such as "ConcatenatedFormatStructure(a, b)", with elements joined by ", "
        // and no limit on how many are shown (-1).
        return Strings.concat(
                new StringBuilder("ConcatenatedFormatStructure("),
                CollectionsKt.joinToString(this.structures, ", ", "", "", -1, "...", null),
                ')');
    }
}
