/*
 * Builds a shuffled list of at most 64 preview icons, each pairing an icon value with a color.
 * invokeSuspend gathers the package names of the items held by the app list manager's prefs node
 * and adds one icon for each of those packages found in AppIconRegistry.appIcons, colored by its
 * entry in packageColors. If fewer than 64 result, it pads with category icons colored by randomly
 * drawn known packages. The lambda keeps only the IconPackSuspendAction it reads from; create
 * passes that reference to a fresh instance, which invoke runs at once with a unit value.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public final class AppSuggestionsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IconPackSuspendAction source;

   public AppSuggestionsLambda(IconPackSuspendAction action, Continuation completion) {
      super(2, completion);
      source = action;
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new AppSuggestionsLambda(source, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Each invoke builds a new instance, so runs share nothing but source.
      return ((AppSuggestionsLambda)create(scope, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any work begins.
      ResultKt.throwOnFailure(result);
      List items = ((AppListManager)source.appListManager).prefsNode.getAllItems();
      ArrayList packageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      // The cast requires getAllItems to return an ArrayList; any other List type fails here with
      // ClassCastException.
      ArrayList itemList = (ArrayList) items;
      int itemCount = itemList.size();

      for (int index = 0; index < itemCount; ++index) {
         packageNames.add(((ItemInfo)itemList.get(index)).info.packageName);
      }

      // A set serves the membership tests below, and duplicate package names collapse into one.
      Set installed = CollectionsKt.toSet(packageNames);
      LinkedHashMap packageColors = AppIconRegistry.packageColors;
      ArrayList entries = new ArrayList();
      Iterator iconIterator = AppIconRegistry.appIcons.entrySet().iterator();

      while(iconIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iconIterator.next();
         String packageName = (String)entry.getKey();
         if (installed.contains(packageName)) {
            Object color = packageColors.get(packageName);
            if (color == null) {
               // Every installed package that has an icon must also have a color; a missing color
               // aborts the whole call.
               throw new IllegalArgumentException("Required value was null.");
            }

            int colorValue = ((Number)color).intValue();
            entries.add(new AnyconsPreviewIcon(((Number)entry.getValue()).intValue(), colorValue));
         }
      }

      // fill up to 64 entries with category icons in colors of other known packages
      if (entries.size() < 64) {
         IconPackSuspendAction.Companion.getClass();
         List categories = ArraysKt.asList(new String[]{
            "text messaging", "social media", "web browser", "movies", "music", "email",
            "maps and navigation", "image gallery", "calling", "banking", "shopping", "office", "todo list",
            "files", "cloud storage", "calendar", "home", "calculator", "photography", "fitness", "language education",
            "authenticator", "clock and sleep", "tools", "food", "jobs", "game", "books", "taxi and rideshare", "news",
            "dating", "video player"
         });
         LinkedHashMap categoryIcons = AppIconRegistry.categoryIcons;
         Iterable knownPackages = packageColors.keySet();
         Collection candidates;
         // With no installed packages, all known packages supply colors; otherwise only the known
         // packages that are not installed do.
         if (installed.isEmpty()) {
            candidates = CollectionsKt.toSet(knownPackages);
         } else {
            candidates = new LinkedHashSet<>();

            for (Object knownPackage : knownPackages) {
               if (!installed.contains(knownPackage)) {
                  candidates.add(knownPackage);
               }
            }
         }

         // Example: 50 icon entries leave 14 missing, filled from the first 14 categories in
         // order; 10 entries leave 54, capped at the 32 categories, for 42 in total.
         int missing = 64 - entries.size();
         int categoryCount = categories.size();
         if (missing > categoryCount) {
            missing = categoryCount;
         }

         for (int index = 0; index < missing; ++index) {
            Object icon = categoryIcons.get(categories.get(index));
            if (icon == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            int iconValue = ((Number)icon).intValue();
            Random.Default defaultRandom = Random.Default;
            // Each category draws its color independently, so colors can repeat.
            Object color = packageColors.get(CollectionsKt.random(candidates, defaultRandom));
            if (color == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            int colorValue = ((Number)color).intValue();
            entries.add(new AnyconsPreviewIcon(iconValue, colorValue));
         }
      }

      // Shuffling mixes installed and filler icons; when more than 64 installed packages have
      // icons, take keeps a random 64 of them.
      Collections.shuffle(entries);
      return CollectionsKt.take(entries, 64);
   }
}
