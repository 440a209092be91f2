/*
 * Orders objects by one of six rules picked by variant, using delegate as that rule's data: a
 * character rank map, a two-argument function, an array of key extractors or an int key extractor.
 */
package app.launcher;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ChainedComparator implements Comparator {

    // Selects which comparison compare() performs.
    public final int variant;

    public final Object delegate;

    public ChainedComparator(int variant, Object delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                Character left = (Character) o1;
                Character right = (Character) o2;
                IconSource iconSource = (IconSource) this.delegate;
                Integer leftIndex = (Integer) iconSource.indexMap.get(Character.toLowerCase(left.charValue()));
                Integer rightIndex = (Integer) iconSource.indexMap.get(Character.toLowerCase(right.charValue()));
                // Characters are lowercased before lookup, and unranked ones sort last. With 'a'→0
                // and 'b'→1, comparing 'B' to 'a' gives a positive result, and comparing '#' to
                // 'a' gives 1.
                return (leftIndex == null && rightIndex == null) ? 0 : leftIndex == null ? 1 : rightIndex == null ? -1 : Intrinsics.compare(leftIndex.intValue(), rightIndex.intValue());
            case 1:
                return ((Number) ((EnableSettingListener) this.delegate).invoke(o1, o2)).intValue();
            case 2:
                return ((Number) ((EnableSettingListener) this.delegate).invoke(o1, o2)).intValue();
            case 3:
                // Compares by each extractor in turn and returns the first nonzero result, so
                // later keys only break ties; compareValues orders a null key before any non-null
                // one.
                for (Function1 action : (Function1[]) this.delegate) {
                    Comparable leftKey = (Comparable) action.invoke(o1);
                    Comparable rightKey = (Comparable) action.invoke(o2);
                    int result = ComparisonsKt.compareValues(leftKey, rightKey);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 4:
                IntKeyExtractor intKeyExtractor = (IntKeyExtractor) this.delegate;
                // Subtracts o1's key from o2's, so larger keys come first: keys 3 and 7 give 4,
                // placing o2 ahead.
                return intKeyExtractor.extract(o2) - intKeyExtractor.extract(o1);
            default:
                return ((Number) ((HelpLinkHandler) this.delegate).invoke(o1, o2)).intValue();
        }
    }
}
