/*
 * A stateless class whose only member is the shared INSTANCE.
 */
package app.launcher;

public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();

}
