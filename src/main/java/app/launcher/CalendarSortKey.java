/*
 * Builds a ranking key for one track format from a match spec, a query and optional override text,
 * then orders keys field by field. The constructor computes every field once from the inherited
 * format, and compareWith chains those fields in a fixed order, so an earlier field that differs
 * decides the result before any later one is looked at. resultFlag is 1 only when the group passes
 * the wire-type check under the spec's strict setting and at least one match condition holds.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

public final class CalendarSortKey extends SortKeyBase implements Comparable {
    public final boolean running;
    public final boolean prefixed;
    public final boolean suffixed;
    public final int matchIndex;
    public final int matchResult;
    public final int flagDistance;
    public final boolean hasExtendedFlag;
    public final int extraKey;
    public final int resultFlag;

    public CalendarSortKey(int groupId, TrackGroup group, int sortIndex, MatchSpec spec, int flags, String query, String text) {
        super(groupId, group, sortIndex);

        this.running = Dialogs.isGroupWireType(flags, false);

        // Calling getClass on spec throws NullPointerException here if spec is null, before any
        // field is read from it.
        spec.getClass();
        // Bit 1 of the format's selectionFlags sets prefixed and bit 2 sets suffixed; both can be
        // true at once.
        this.prefixed = (format.selectionFlags & 1) != 0;
        this.suffixed = (format.selectionFlags & 2) != 0;

        // Candidates are the given text, else the spec's keywords, else a single empty string.
        // The first candidate with a positive score decides the match index.
        StringList candidates = spec.keywords;
        boolean usedOverride = text != null;
        if (usedOverride) {
            candidates = ImmutableList.of(text);
        } else {
            if (candidates.isEmpty()) candidates = ImmutableList.of("");
        }
        int first = 0;
        int firstWeight = 0;
        for (; first < candidates.count; first++) {
            firstWeight = FormatUtils.getMatchScore(format, (String) candidates.get(first), false);
            if (firstWeight > 0) break;
        }
        // When no candidate scores above zero, first ends equal to count, so matchIndex becomes
        // Integer.MAX_VALUE and matchResult 0; for example candidates "a" and "b" both scoring 0
        // leave first at 2.
        this.matchIndex = first < candidates.count ? first : Integer.MAX_VALUE;
        this.matchResult = first < candidates.count ? firstWeight : 0;

        // The expected role flags are 1088 when override text was given and 0 otherwise; with 0
        // expected, the bit count is always 0 unless the format's flags are also 0.
        int locatorNum = usedOverride ? 1088 : 0;
        int actualFlags = format.roleFlags;
        LookupTable nameTypes = FormatUtils.lookup;
        // Non-zero flags exactly equal to the expected ones get the largest distance.
        this.flagDistance = actualFlags == 0 || actualFlags != locatorNum
                ? Integer.bitCount(locatorNum & actualFlags) : Integer.MAX_VALUE;
        // True when any of the 1088 bits is set in the format's role flags, whether or not
        // override text was given.
        this.hasExtendedFlag = (format.roleFlags & 1088) != 0;

        // The query counts as empty when normalizeLabel returns null, and that is passed as the
        // last argument of getMatchScore, unlike the false used for the candidates.
        boolean isEmpty = FormatUtils.normalizeLabel(query) == null;
        this.extraKey = FormatUtils.getMatchScore(format, query, isEmpty);

        int matchRank = 0;
        // The format ranks if a candidate matched, or the spec has no keywords and some expected
        // flag bit is set, or it is prefixed, or it is suffixed with a positive query score.
        if (matchResult > 0 || (spec.keywords.isEmpty() && flagDistance > 0) || prefixed || (suffixed && extraKey > 0)) {
            matchRank = 1;
        }

        int eligible = 0;
        // Unlike running, which checks with false, eligibility uses the spec's strict setting.
        if (Dialogs.isGroupWireType(flags, spec.strict) && matchRank != 0) {
            eligible = 1;
        }
        this.resultFlag = eligible;
    }

    @Override
    public final int getResultFlag() {
        return resultFlag;
    }

    @Override
    public final boolean isSameAs(SortKeyBase other) {
        // Always false, so no two keys are ever treated as the same.
        return false;
    }

    @Override
    public final int compareTo(Object o) {
        // A non-CalendarSortKey argument throws ClassCastException.
        return compareWith((CalendarSortKey) o);
    }

    public final int compareWith(CalendarSortKey other) {
        CompareChain chain = CompareChain.INSTANCE
                .compareBooleans(running, other.running)
                .compareWith(matchIndex, other.matchIndex, MatchComparators.INSTANCE)
                .compareInts(matchResult, other.matchResult)
                .compareInts(flagDistance, other.flagDistance)
                .compareBooleans(prefixed, other.prefixed)
                .compareWith(suffixed, other.suffixed, matchResult == 0 ? MatchComparators.NATURAL_ORDER : MatchComparators.INSTANCE)
                .compareInts(extraKey, other.extraKey);
        // hasExtendedFlag breaks ties only when this key's flagDistance is 0, and it is compared
        // in descending order.
        return (flagDistance == 0
                ? chain.compareBooleansDescending(hasExtendedFlag, other.hasExtendedFlag) : chain)
                .getValue();
    }
}
