/*
 * Empty interface used only as a type; it declares no methods.
 */
package app.launcher;

public interface ItemSorter {
}
