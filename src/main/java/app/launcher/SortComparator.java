/*
 * A single Comparator that holds one of many orderings, chosen by kind when it is built. Kinds 0,
 * 1 and 2 have shared static instances. Each case casts both arguments to its own element type, so
 * mixing types throws ClassCastException. Several kinds sort in descending order by swapping o1
 * and o2.
 */
package app.launcher;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {

  public final static SortComparator naturalOrder = new SortComparator(0);
  public final static SortComparator reverseOrder = new SortComparator(1);
  public final static SortComparator scopeOrder = new SortComparator(2);
  /**
   * Selects the branch in compare. Any kind that is not listed uses the default branch.
   */
  public final int kind;

  public SortComparator(int i) {
    this.kind = i;
  }

  @Override
  final public int compare(Object o1, Object o2) {
    switch (this.kind) {
      case 0: return ((Comparable<Object>) o1).compareTo((Comparable<Object>) o2);
      // Arguments are swapped, giving descending natural order.
      case 1: return ((Comparable<Object>) o2).compareTo((Comparable<Object>) o1);
      case 2: return ((Scope) o1).UUIEHUb1M0suQSeJ.compareTo(((Scope) o2).UUIEHUb1M0suQSeJ);
      // o2 comes first, so this is descending by IconSpec.kind.
      case 3: return ComparisonsKt.compareValues(((IconSpec) o2).kind, ((IconSpec) o1).kind);
      // Labels are compared case-insensitively; for example, "apps" and "Apps" compare as equal.
      case 4: return String.CASE_INSENSITIVE_ORDER.compare(((IconRef) o1).itemInfo.label(), ((IconRef) o2).itemInfo.label());
      case 5: // fallthrough
      case 6: return ComparisonsKt.compareValues(((ComponentIcon) o1).title, ((ComponentIcon) o2).title);
      // Descending by the pair's second value. Case 16 repeats this ordering.
      case 7: return ComparisonsKt.compareValues((DateUtils) ((ObjectPair) o2).second, (DateUtils) ((ObjectPair) o1).second);
      case 8: return ComparisonsKt.compareValues(((ItemRecord2) o1).rank, ((ItemRecord2) o2).rank);
      case 9: return ComparisonsKt.compareValues(((NamedItem) o1).name, ((NamedItem) o2).name);
      case 10: return ComparisonsKt.compareValues(((PositionedItem) o1).position, ((PositionedItem) o2).position);
      case 11: {
        // compares from the fifth character on
        String str = (String) o1;
        String str2 = (String) o2;
        int i = 4;
        int min = Math.min(str.length(), str2.length());
        // For example, "abcdX" vs "zzzzY" gives -1 at index 4, because the first four characters
        // are skipped. "abcd1" vs "wxyz12" match through index 4, and the shorter string sorts
        // first.
        while (i < min) {
          char charAt = str.charAt(i);
          char charAt2 = str2.charAt(i);
          if (charAt != charAt2) {
            return Intrinsics.compare(charAt, charAt2) < 0 ? -1 : 1;
          }
          i++;
        }
        int length = str.length();
        int length2 = str2.length();
        if (length == length2) {
          return 0;
        }
        return length < length2 ? -1 : 1;
      }
      case 12:
      {
        View view1 = (View) o1;
        View view2 = (View) o2;
        float value1 = DiKZQI0DlgVO3neyoJ2SVB9x.odGuxofRFRk(view1);
        float value2 = DiKZQI0DlgVO3neyoJ2SVB9x.odGuxofRFRk(view2);
        // Larger values sort first, so this is descending.
        return value1 > value2 ? -1 : value1 < value2 ? 1 : 0;
      }

      case 13: return ComparisonsKt.compareValues(((ComponentIcon) o2).sortKey, ((ComponentIcon) o1).sortKey);
      case 14: return ComparisonsKt.compareValues(((IconPackDrawableLoader) o1).packagePrefix, ((IconPackDrawableLoader) o2).packagePrefix);
      // Plain int subtraction. Case 28 also uses subtraction.
      case 15: return ((OffsetEntry) o1).offset - ((OffsetEntry) o2).offset;
      case 16: return ComparisonsKt.compareValues((DateUtils) ((ObjectPair) o2).second, (DateUtils) ((ObjectPair) o1).second);
      case 17: return ComparisonsKt.compareValues(((ComponentIcon) o2).installTime, ((ComponentIcon) o1).installTime);
      case 18: return ComparisonsKt.compareValues(((File) o1).getName(), ((File) o2).getName());
      case 19:
      {
        SortEntry entry1 = (SortEntry) o1;
        SortEntry entry2 = (SortEntry) o2;
        // Entries with a view come first, then pinned entries, then higher sortIndex, then lower
        // sortId.
        if ((entry1.view == null) != (entry2.view == null)) {
          return entry1.view != null ? -1 : 1;
        }
        if (entry1.pinned != entry2.pinned) {
          return entry1.pinned ? -1 : 1;
        }
        // For example, a sortIndex of 3 vs 5 gives 2, so entry2 sorts ahead.
        int i2 = entry2.sortIndex - entry1.sortIndex;
        if (i2 != 0) {
          return i2;
        }
        int i3 = entry1.sortId - entry2.sortId;
        if (i3 != 0) {
          return i3;
        }
        return 0;
      }


      case 20: {
        ItemViewType item1 = (ItemViewType) o1;
        ItemViewType item2 = (ItemViewType) o2;
        if ((item1 instanceof ComparableLookup) && (item2 instanceof ComparableLookup)) {
          return ((ComparableLookup) item1).compareTo((ComparableLookup) item2);
        }
        // Only pairs where both items are ComparableLookup can be ordered; anything else throws.
        throw new IllegalArgumentException("Failed requirement.".toString());
      }
      case 21:
        return Integer.compare(((SortableItem) o1).rank, ((SortableItem) o2).rank);
      case 22:
        return ((Comparable<Object>) o1).compareTo((Comparable<Object>) o2);
      case 23: // fallthrough
      case 26:
        return ComparisonsKt.compareValues(((PendingEvent) o1).lengthBytes, ((PendingEvent) o2).lengthBytes);


      case 24:
        // Larger lists come first.
        return ComparisonsKt.compareValues(((List<?>) o2).size(), ((List<?>) o1).size());
      case 25:
        return ComparisonsKt.compareValues(((TypedValue2) o2).type, ((TypedValue2) o1).type);
      // Covers kind 27 and any other unlisted kind. Since !true is false, enabled events sort
      // before disabled ones.
      default:
      {
        boolean b = ((PendingEvent) o1).isEnabled();
        return ComparisonsKt.compareValues(!b, !((PendingEvent) o2).isEnabled());
      }
      case 28:
      {
        OrderedEntry entry1 = (OrderedEntry) o1;
        OrderedEntry entry2 = (OrderedEntry) o2;
        return entry1.order - entry2.order;
      }
    }
  }

  @Override
  final public Comparator reversed() {
    // Kind 0 gives the shared reverseOrder; every other kind, including 1, gives naturalOrder.
    switch (this.kind) {
      case 0: return reverseOrder;
      default: return naturalOrder;
    }
  }
}
