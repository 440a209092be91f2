/*
 * Returns a new list holding every entry of the fragment's setMediaPlayer list, followed by those
 * widgets of its hasWidgetFromPackage filter that the filter's matches method accepts, in list
 * order.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class MatchingItemsCollector {
    public static ArrayList collectMatching(HomeWidgetsFragment homeWidgetsFragment) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(homeWidgetsFragment.setMediaPlayer.entries);
        PackageWidgetFilter packageWidgetFilter = homeWidgetsFragment.hasWidgetFromPackage;
        Iterator it = packageWidgetFilter.widgets.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ItemInfo iconItemInfo = (ItemInfo) next;
            // matches receives the widget's position in the full widget list, counting skipped
            // widgets, so the third widget is checked with index 2.
            if (packageWidgetFilter.matches(i, iconItemInfo)) {
                arrayList.add(iconItemInfo);
            }
            i = i2;
        }
        return arrayList;
    }
}
