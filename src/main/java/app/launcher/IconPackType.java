/*
 * Lists the two icon pack types: ICON_ASSISTANT and ANYCONS_PACK.
 */
package app.launcher;

public enum IconPackType {
   ICON_ASSISTANT,
   ANYCONS_PACK
}
