/*
 * A single comparator whose kind, fixed at construction, picks one of many orderings for different
 * element types. Most kinds compare one field or map key through Kotlin's compareValues, which
 * orders null before any non-null value. Elements must be of the type the chosen kind casts to, or
 * compare throws ClassCastException.
 */
package app.launcher;

import android.os.Message;
import android.view.View;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import kotlin.comparisons.ComparisonsKt;

public final class MultiKeyComparator implements Comparator {

   public final int kind;

   public MultiKeyComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object t, Object t1) {
      // Kinds that pass t1's value as the first argument sort in descending order; the others sort
      // ascending.
      switch (kind) {
         case 0: {
            LargeMessageSender m = (LargeMessageSender) t;

            return ComparisonsKt.compareValues(m.data, ((LargeMessageSender) t1).data);
         }
         case 1: {
            final String str;
            JanitorService k = (JanitorService) t;

            str = k.KotlinVersion;
            // CASE_INSENSITIVE_ORDER ignores case, so "abc" and "ABC" compare as equal.
            return String.CASE_INSENSITIVE_ORDER.compare(str, ((JanitorService) t1).KotlinVersion);
         }
         // The casts and getClass calls reject wrong types and nulls; every remaining pair then
         // compares equal, so a stable sort keeps the input order.
         case 2: {
            ((TypeHolder) t1).getClass();
            ((TypeHolder) t).getClass();
            // items of this kind all share the same rank
            return ComparisonsKt.compareValues(2, 2);
         }
         // Comparing under this kind always throws, with an exception built from the second
         // argument.
         case 3:
            throw ActionDispatcher.createException(t1);
         case 4:
            // Descending by the Double in second: seconds 1.0 and 2.0 give compareValues(2.0, 1.0)
            // > 0, so the larger value sorts first.
            return ComparisonsKt.compareValues((Double) ((ObjectPair) t1).second, (Double) ((ObjectPair) t).second);
         case 5:
            return ComparisonsKt.compareValues(((OrderedEntry) t).order, ((OrderedEntry) t1).order);
         case 6:
            // Kinds 6 and 7 order the same way, ascending by Integer key.
            return ComparisonsKt.compareValues((Integer) ((Map.Entry) t).getKey(), (Integer) ((Map.Entry) t1).getKey());
         case 7:
            return ComparisonsKt.compareValues((Integer) ((Map.Entry) t).getKey(), (Integer) ((Map.Entry) t1).getKey());
         case 8: {
            WhitelistToken token = (WhitelistToken) t;
            WhitelistToken token1 = (WhitelistToken) t1;
            return ComparisonsKt.compareValues(token.pid, token1.pid);
         }
         case 9: {
            final Message message = (Message) t;
            final long when = message.getWhen();

            return ComparisonsKt.compareValues(when, ((Message) t1).getWhen());
         }
         // Descending by weight, because t1's weight is the first argument.
         case 10: {
            WeightedEntry u = (WeightedEntry) t1;
            return ComparisonsKt.compareValues(u.weight, ((WeightedEntry) t).weight);
         }
         case 11:
            return ComparisonsKt.compareValues((String) ((ObjectPair) t).first, (String) ((ObjectPair) t1).first);
         case 12:
            return ComparisonsKt.compareValues(((IndexedEntry) t).index, ((IndexedEntry) t1).index);
         case 13:
            return ComparisonsKt.compareValues(((PositionedEntry) t).position, ((PositionedEntry) t1).position);
         case 14: {
            // Ascending by top edge in pixels: tops 40 and 10 return 30, so the view nearer the
            // top of its parent comes first.
            final int top = ((View) t).getTop();

            return top - ((View) t1).getTop();
         }
         case 15: {
            // Descending by RankValue, because the second entry's value is compared first.
            final Object value = ((Map.Entry) t1).getValue();
            Map.Entry map = (Map.Entry) t;

            return ComparisonsKt.compareValues((RankValue) value, (RankValue) map.getValue());
         }
         case 16: {
            KeyedEntry keyed = (KeyedEntry) t;

            return ComparisonsKt.compareValues(keyed.key, ((KeyedEntry) t1).key);
         }
         case 17:
            return ComparisonsKt.compareValues((String) ((Map.Entry) t).getKey(), (String) ((Map.Entry) t1).getKey());
         case 18: {
            NestedEntry a2 = (NestedEntry) t;

            return ComparisonsKt.compareValues(a2.details.sortValue, ((NestedEntry) t1).details.sortValue);
         }
         case 19: {
            HourlyWeatherDataPoint h4 = (HourlyWeatherDataPoint) t;
            return ComparisonsKt.compareValues(h4.time, ((HourlyWeatherDataPoint) t1).time);
         }
         case 20: {
            MinutelyWeatherDataPoint h5 = (MinutelyWeatherDataPoint) t;
            return ComparisonsKt.compareValues(h5.time, ((MinutelyWeatherDataPoint) t1).time);
         }
         case 21:
            return ComparisonsKt.compareValues((Double) ((ObjectPair) t1).second, (Double) ((ObjectPair) t).second);
         case 22: {
            // Despite the reversed local names, t3 is t, so this kind sorts ascending by sequence.
            SequencedEntry t2 = (SequencedEntry) t1;
            SequencedEntry t3 = (SequencedEntry) t;

            return ComparisonsKt.compareValues(t3.sequence, t2.sequence);
         }
         case 23: {
            Scope scope = (Scope) t;
            Scope scope1 = (Scope) t1;
            return scope.getScopeUri().compareTo(scope1.getScopeUri());
         }
         // Both entries must be non-null, and their keys must be non-null Comparables; the keys'
         // natural ordering decides the result.
         case 24: {
            Map.Entry entry = (Map.Entry) t;
            Map.Entry entry2 = (Map.Entry) t1;
            Objects.requireNonNull(entry);
            Objects.requireNonNull(entry2);
            Comparable comparable = (Comparable) entry.getKey();
            Comparable comparable2 = (Comparable) entry2.getKey();
            comparable.getClass();
            comparable2.getClass();
            return comparable.compareTo(comparable2);
         }
         // Any other kind compares boxed Longs numerically; unboxing throws on a null value.
         default: {
            Long value = (Long) t;
            Long value1 = (Long) t1;

            return Long.compare(value, value1);
         }
      }
   }
}
