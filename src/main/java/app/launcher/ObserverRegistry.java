/*
 * Shared static state: a forwarding log tree, a listener list and a volatile observer array
 * starting empty.
 */
package app.launcher;

import java.util.ArrayList;

public abstract class ObserverRegistry {
    public static final ForwardingLogTree LOGGER = new ForwardingLogTree();
    public static final ArrayList listeners = new ArrayList();
    public static volatile Observer[] observers = new Observer[0];
}
