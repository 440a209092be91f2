/*
 * Coroutine body that turns the current query into SearchResults. It reads the query from state,
 * returns an empty result for an empty query, runs an alias filter for a single character and runs
 * a fuzzy code-point match for longer queries. The fuzzy path can reuse state.lastResult when the
 * new query extends it, so that only the earlier hits are matched again. invoke uses create to
 * make a new instance that shares the same state and runs the body at once. The result is marked
 * fuzzy only on the multi-character path.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchCoroutine
        extends BaseSuspendFunction
        implements Function2 {
    /**
     * Holds the query provider and key, the item source and the last result; create passes it
     * unchanged to each new instance.
     */
    public final AnimationEvent state;

    public SearchCoroutine(final AnimationEvent state, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resume result is rethrown before any search work starts.
        ResultKt.throwOnFailure(result);
        // A null query is treated as empty, so the length checks below always see a string.
        String query = ((QueryProvider) (Bounds) state.queryProvider).getQuery((String) state.queryKey, false);
        if (query == null) {
            query = "";
        }

        if (query.length() == 0) {
            return new SearchResults(query, EmptyList.INSTANCE, false);
        }

        final ItemIndex itemIndex = (ItemIndex) state.itemSource;
        if (query.length() == 1) {
            final char variant = StringsKt.single(query);
            // A new set for each run, handed to AliasFilter together with the character, so
            // nothing carries over between searches.
            final Set uniqueCandidates = new LinkedHashSet();
            final SourceSequence source = new SourceSequence(0, itemIndex.items);
            final ShortcutBuilder builder = new ShortcutBuilder(20);
            final int flags = Encodings.DEFAULT_FLAGS;
            final Sequence aliasMatches = SequencesKt.filter(new MappedSequence(source, builder), new AliasFilter(variant, uniqueCandidates));
            final ArrayList sorted = SequencesKt.toMutableList(aliasMatches);
            // Orders the alias matches with a comparator built from 7 and the query; the unsorted
            // list is discarded.
            ListUtils.sortWith(sorted, new ControllerComparator(7, query));

            // Copies the sorted matches; a single match becomes a singleton list, none keeps the empty list
            List matches = EmptyList.INSTANCE;
            final Iterator iterator = sorted.iterator();
            if (iterator.hasNext()) {
                final Object first = iterator.next();
                if (!iterator.hasNext()) {
                    matches = Collections.singletonList(first);
                } else {
                    final ArrayList copy = new ArrayList();
                    matches = copy;
                    copy.add(first);
                    while (iterator.hasNext()) {
                        copy.add(iterator.next());
                    }
                }
            }
            return new SearchResults(query, matches, false);
        } else {
            // The tolerance given to findSubsequenceMatch grows with query length: "cam" (3) gives
            // 0, "camera" (6) gives 1 and "calculator" (10) gives 2.
            final int threshold;
            if (query.length() <= 3) {
                threshold = 0;
            } else if (query.length() <= 8) {
                threshold = 1;
            } else {
                threshold = 2;
            }

            // A reused buffer holding the current label as CodePoint objects; it is cleared before
            // each start index.
            final List foundIndices = new ArrayList();
            final List target = ObjectUtils.toCodePoints(query);
            final SearchResults prevResult = (SearchResults) state.lastResult;
            final int prevThreshold;
            // The earlier result is reused only if it was fuzzy and the new query starts with its
            // query, compared case-sensitively. For example, "came" (threshold 1) followed by
            // "camer" (threshold 1) matches only the items in the earlier result. "cam" (threshold
            // 0) followed by "came" (threshold 1) falls through to the full scan, because a looser
            // tolerance may admit items the earlier pass rejected.
            if (prevResult != null && prevResult.fuzzy && StringsKt.startsWith(query, prevResult.query, false)) {
                if (prevResult.query.length() <= 3) {
                    prevThreshold = 0;
                } else if (prevResult.query.length() <= 8) {
                    prevThreshold = 1;
                } else {
                    prevThreshold = 2;
                }

                if (threshold <= prevThreshold) {
                    final List prevShortcutsWithRanges = prevResult.items;
                    final List shortcutsWithRangesRankedCandidates = new ArrayList(prevShortcutsWithRanges.size());

                    for (final IconRef t : (List<IconRef>) prevShortcutsWithRanges) {
                        // Each start index of the entry is tried in turn; the first one that
                        // matches adds a RankedMatch and breaks, so an item appears at most once.
                        for (final Number number : (List<Number>) t.entry.startIndices.getValue()) {
                            final int startIndex = number.intValue();
                            final String content = t.entry.getLabel();
                            foundIndices.clear();
                            int i = 0;

                            // The label is walked by code point, so a surrogate pair becomes one
                            // CodePoint and lines up with the query from toCodePoints.
                            while (i < content.length()) {
                                final int codePoint = Character.codePointAt(content, i);
                                foundIndices.add(new CodePoint(codePoint));
                                i += Character.charCount(codePoint);
                            }

                            final Position searchResult = ShapeBase.findSubsequenceMatch(target, foundIndices, startIndex, threshold);
                            if (searchResult != null) {
                                shortcutsWithRangesRankedCandidates.add(new RankedMatch(t, searchResult, query));
                                break;
                            }
                        }
                    }

                    // Sorting uses RankedMatch's own ordering; afterwards only the underlying
                    // items are kept, in that order.
                    ListUtils.sort(shortcutsWithRangesRankedCandidates);
                    final List ranked = new ArrayList(CollectionsKt.collectionSizeOrDefault(shortcutsWithRangesRankedCandidates, 10));
                    final int count = shortcutsWithRangesRankedCandidates.size();
                    for (int j = 0; j < count; j++) {
                        ranked.add(((RankedMatch) shortcutsWithRangesRankedCandidates.get(j)).item);
                    }
                    return new SearchResults(query, ranked, true);
                }
            }

            // Keys already accepted in this scan. A later item with the same key fails the check
            // at every start index, so it is left out.
            final Set existingKeys = new LinkedHashSet();
            final SourceSequence source2 = new SourceSequence(0, itemIndex.items);
            final ShortcutBuilder builder2 = new ShortcutBuilder(20);
            final int flags2 = Encodings.DEFAULT_FLAGS;
            // Unlike the single-character path, every mapped item is collected before any
            // filtering.
            final List shortcutsWithRanges = SequencesKt.toList(new MappedSequence(source2, builder2));
            final List shortcutsWithRangesRankedCandidates2 = new ArrayList(shortcutsWithRanges.size());

            for (final IconRef t : (List<IconRef>) shortcutsWithRanges) {
                for (final Number number : (List<Number>) t.entry.startIndices.getValue()) {
                    final int startIndex = number.intValue();
                    final String content = t.entry.getLabel();
                    foundIndices.clear();
                    int i = 0;

                    while (i < content.length()) {
                        final int codePoint = Character.codePointAt(content, i);
                        foundIndices.add(new CodePoint(codePoint));
                        i += Character.charCount(codePoint);
                    }

                    final Position searchResult = ShapeBase.findSubsequenceMatch(target, foundIndices, startIndex, threshold);
                    if (searchResult != null && !existingKeys.contains(t.key)) {
                        existingKeys.add(t.key);
                        shortcutsWithRangesRankedCandidates2.add(new RankedMatch(t, searchResult, query));
                        break;
                    }
                }
            }

            ListUtils.sort(shortcutsWithRangesRankedCandidates2);
            final List ranked2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(shortcutsWithRangesRankedCandidates2, 10));
            final int count2 = shortcutsWithRangesRankedCandidates2.size();
            for (int j = 0; j < count2; j++) {
                ranked2.add(((RankedMatch) shortcutsWithRangesRankedCandidates2.get(j)).item);
            }
            return new SearchResults(query, ranked2, true);
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Runs the body immediately with Unit as the resume value; create ignores the scope, so
        // the CoroutineScope argument only has to pass the cast.
        return ((SearchCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object p2, final Continuation continuation) {
        return new SearchCoroutine(state, continuation);
    }

}
