/*
 * Matches one launcher item against a search query, returning a MatchResult with the item and a
 * Position, or null when nothing matches. The query text picks the path. Text judged CJK is
 * compared whole against the title and then the parent's text. A query holding a CJK-block code
 * point is fuzzy-matched against index lookups. Other queries are tested at candidate positions
 * when short, or fuzzy-matched when longer. In every path the item's title is tried before its
 * parent's text.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextMatcher implements Function1 {
    public final SearchContext2 host;
    public final AnimationHost2 query;
    public final AnimationHost2 altQuery;
    public final Storage index;
    /**
     * When true, the non-CJK paths skip the item's title and try only the parent's text; both CJK
     * paths ignore this flag.
     */
    public final boolean strict;
    public TextMatcher(
            SearchContext2 host,
            AnimationHost2 query,
            AnimationHost2 altQuery,
            Storage index,
            boolean strict) {
        this.host = host;
        this.query = query;
        this.altQuery = altQuery;
        this.index = index;
        this.strict = strict;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemInfo iconItemInfo = (ItemInfo) obj;
        host.getClass();
        String text = (String) this.query.text;
        // An empty query matches nothing, so it returns before any index or category work.
        if (text.length() == 0) {
            return null;
        }
        if (TextUtils2.isCjkText(text)) {
            // Title hits report Position(0, 0) and parent hits report Position(1, 0), so callers
            // can tell which text matched.
            if (TextSearchUtils.matchesText(iconItemInfo.title, text, true)) {
                return new MatchResult(iconItemInfo, new Position(0, 0));
            }
            if (TextSearchUtils.matchesText(iconItemInfo.parentRef.validateIds(), text, true)) {
                return new MatchResult(iconItemInfo, new Position(1, 0));
            }
            return null;
        }
        int length = text.length();
        ArrayList list = (ArrayList) this.query.items;
        int tolerance;
        // A query character from a CJK block switches to fuzzy matching on the indexed forms
        if (list == null || !list.isEmpty()) {
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                int i2 = i + 1;
                // The first CJK-block code point found decides the path. Once one is seen, this
                // branch returns a result or null and never falls through to the length-based
                // checks below.
                if (UnicodeBlockFilter.cjkBlocks.contains(Character.UnicodeBlock.of(((UnicodeBlockFilter) list.get(i)).codePoint))) {
                    if (length <= 2) {
                        tolerance = 0;
                    } else {
                        // Tolerance grows with query length: 2 characters allow 0 mismatches, 5
                        // allow 1, 8 allow 2.
                        tolerance = length <= 6 ? 1 : 2;
                    }
                    Position findBestMatch = ShapeBase.findBestMatch(list, this.index.lookup(iconItemInfo.title), tolerance);
                    if (findBestMatch != null) {
                        return new MatchResult(iconItemInfo, findBestMatch);
                    }
                    Position findBestMatch2 = ShapeBase.findBestMatch(list, this.index.lookup(iconItemInfo.parentRef.validateIds()), tolerance);
                    if (findBestMatch2 != null) {
                        return new MatchResult(iconItemInfo, findBestMatch2);
                    }
                    return null;
                }
                i = i2;
            }
        }
        AnimationHost2 animationHost2 = this.altQuery;
        if (length <= 3) {
            // Short queries are matched at each candidate position
            if (!this.strict) {
                for (Object value : (List) AppCategory.Companion.parseCategory(iconItemInfo.title).itemsLazy.getValue()) {
                    int intValue = ((Number) value).intValue();
                    // The first candidate position where the query matches the title wins and is
                    // reported as Position(0, position).
                    if (TextSearchUtils.matchesNumber(intValue, iconItemInfo.title, text, true)) {
                        return new MatchResult(iconItemInfo, new Position(0, intValue));
                    }
                }
            }
            for (Object value : (List) iconItemInfo.parentRef.itemsLazy.getValue()) {
                int intValue2 = ((Number) value).intValue();
                // The parent is tested with altQuery's text and false as the last flag, unlike the
                // title test above. Its hits also use 0 as the first Position value, so they look
                // the same as title hits.
                if (TextSearchUtils.matchesNumber(intValue2, iconItemInfo.parentRef.validateIds(), (String) animationHost2.text, false)) {
                    return new MatchResult(iconItemInfo, new Position(0, intValue2));
                }
            }
        } else {
            // Longer queries allow more mismatches
            if (length <= 5) {
                tolerance = 0;
            } else {
                // Queries of 3 or fewer characters never reach here. For example, a 4-character
                // query gets 0, 7 gets 1, 9 gets 2 and 12 gets 3.
                tolerance = length <= 7 ? 1 : length <= 10 ? 2 : 3;
            }
            if (!this.strict) {
                Position findBestMatch3 = ShapeBase.findBestMatch(list, this.index.lookup(iconItemInfo.title), tolerance);
                if (findBestMatch3 != null) {
                    return new MatchResult(iconItemInfo, findBestMatch3);
                }
            }
            // The parent's lookup is compared with altQuery's items, not with the query list used
            // for the title.
            Position findBestMatch4 = ShapeBase.findBestMatch((ArrayList) animationHost2.items, this.index.lookup(iconItemInfo.parentRef.validateIds()), tolerance);
            if (findBestMatch4 != null) {
                return new MatchResult(iconItemInfo, findBestMatch4);
            }
        }
        return null;
    }
}
