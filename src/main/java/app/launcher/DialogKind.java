/*
 * Five distinct singleton DialogKind instances, one per dialog variant name, with no state beyond
 * what Options supplies.
 */
package app.launcher;

public final class DialogKind extends Options {
    public static final DialogKind LOCKED = new DialogKind();
    public static final DialogKind ONE_TIME = new DialogKind();
    public static final DialogKind PROMO = new DialogKind();
    public static final DialogKind SUBSCRIPTION = new DialogKind();
    public static final DialogKind PRO = new DialogKind();
}
