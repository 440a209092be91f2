/*
 * Interface carrying only a Companion constant bound to SheetHostCompanion.INSTANCE.
 */
package app.launcher;

public interface SheetHost  {
    SheetHostCompanion Companion = SheetHostCompanion.INSTANCE;
}
