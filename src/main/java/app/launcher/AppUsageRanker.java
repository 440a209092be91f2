/*
 * Ranks items by launches over the last 14 days. The constructor reads the launch records for that
 * window from the database. It treats the first record as most recent if that record is under 15
 * minutes old. It then sums, for each key, a weight sampled from a decay curve at the record's
 * position in the window. The per-key totals become pairs that pass through a filter, mapping and
 * sort pipeline tied to the host, and its output fills results. All of this runs inside the
 * constructor.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.room.util.DBUtil;

public final class AppUsageRanker {
   public static final UsageCompanion Companion = new UsageCompanion();
   public static final ActionHandler decayCurve = new ActionHandler(25);
   public final ItemInfo mostRecent;
   public final ArrayList results = new ArrayList();

   public AppUsageRanker(Database roomDataSource, Badges host)
   {
      long now = System.currentTimeMillis();
      // records of the last 14 days
      long start = now - 1209600000L;
      TimeSlotProvider provider = roomDataSource.launchDao();
      FetchTask query = new FetchTask(8, start, now);
      // The query runs synchronously on the calling thread, so constructing this object blocks
      // until the records arrive.
      List records = ArraysKt.asList((UsageRecord[]) DBUtil.performBlocking(provider.source, true, false, query));

      // Only the first record is checked, and it is treated as the latest launch.
      UsageRecord latest = (UsageRecord) CollectionsKt.firstOrNull(records);
      ItemInfo recentItem;
      // only a record from the last 15 minutes counts as most recent
      if (latest != null && latest.timestamp > now - 900000L) {
         recentItem = ((AppItemStore) host).getItem(latest.key, true);
      } else {
         recentItem = null;
      }

      mostRecent = recentItem;
      long rangeMillis = now - start;
      LinkedHashMap<Icon2, Double> map = new LinkedHashMap<>();
      DecayCurve curve = new DecayCurve(56, decayCurve);
      Iterator iter = records.iterator();

      while (iter.hasNext()) {
         UsageRecord rec = (UsageRecord) iter.next();
         // Maps the record's time into the window as a fraction: a record 7 days after start gives
         // 0.5.
         double relativeTime = (double) (rec.timestamp - start) / rangeMillis;
         double[] weights = curve.samples;

         int index = (int)(relativeTime * (double)weights.length);
         double sample;
         // Indexes below zero clamp to the first sample and those at or past lastIndex to the last
         // one, so a record stamped exactly now (fraction 1.0) still gets a valid weight.
         if (index < 0) {
            sample = weights[0];
         } else {
            if (index < curve.lastIndex) {
               sample = weights[index];
            } else {
               sample = weights[curve.lastIndex];
            }
         }
         Icon2 itemKey = rec.key;
         Double previous = (Double) map.get(itemKey);
         // Weights add up per key, so an item launched often scores higher than one launched once.
         map.put(itemKey, Double.valueOf((previous != null ? previous.doubleValue() : 0.0D) + sample));
      }

      List pairs = CollectionsKt.emptyList();
      // Map entries become pairs in insertion order; a single entry uses a singleton list and an
      // empty map keeps the empty list.
      if (map.size() != 0) {
         Iterator<Map.Entry<Icon2, Double>> entryIterator = map.entrySet().iterator();
         if (entryIterator.hasNext()) {
            Map.Entry<Icon2, Double> entry = entryIterator.next();
            if (!entryIterator.hasNext()) {
               pairs = Collections.singletonList(new ObjectPair(entry.getKey(), entry.getValue()));
            } else {
               ArrayList list = new ArrayList(map.size());
               list.add(new ObjectPair(entry.getKey(), entry.getValue()));

               do {
                  entry = entryIterator.next();
                  list.add(new ObjectPair(entry.getKey(), entry.getValue()));
               } while (entryIterator.hasNext());

               pairs = list;
            }
         }
      }

      PairSource pairSource = new PairSource(0, pairs);
      ActionHandler sortKey = new ActionHandler(24);
      FilterSource filter = new FilterSource(pairSource, true, sortKey);
      MultiKeyComparator multiEntityKeyComparator = new MultiKeyComparator(4);
      MappedSource mapped = new MappedSource(4, filter, multiEntityKeyComparator);
      ActionLambda3 sortMapping = new ActionLambda3(8, host);
      FilterSource pipeline = SortPipeline.pipe(mapped, sortMapping);
      LazyCollectionIterator it = new LazyCollectionIterator(pipeline);

      // Drains the lazily evaluated pipeline into results.
      while (it.hasNext()) {
         results.add(it.next());
      }

   }
}
