/*
 * Sorts a list in place, by natural order or by comparator, skipping the sort when it has fewer
 * than two elements.
 */
package app.launcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListUtils extends CardBase {
    public static void sortNatural(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
