/*
 * Marks a raw List as also carrying the Marker7 type.
 */
package app.launcher;

import java.util.List;

public interface ItemList extends List, Marker7 {
}
