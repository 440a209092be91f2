/*
 * Nine shared AbstractSheet constants that add no state or behavior of their own. Callers tell
 * them apart only by which constant they hold, so new instances should not be created in their
 * place.
 */
package app.launcher;

public final class InstanceHolder extends AbstractSheet {
    public static final InstanceHolder first = new InstanceHolder();
    public static final InstanceHolder second = new InstanceHolder();
    public static final InstanceHolder third = new InstanceHolder();
    public static final InstanceHolder fourth = new InstanceHolder();
    public static final InstanceHolder fifth = new InstanceHolder();
    public static final InstanceHolder sixth = new InstanceHolder();
    public static final InstanceHolder seventh = new InstanceHolder();
    public static final InstanceHolder eighth = new InstanceHolder();
    public static final InstanceHolder ninth = new InstanceHolder();
}
