/*
 * Holds a host component with two untyped ID sets, active and pending, both starting empty.
 */
package app.launcher;

import java.util.HashSet;

public final class ListenerRegistry2 {
	public final HashSet activeIds;
	public final HashSet pendingIds;
	public final ComponentInfo host;
	public ListenerRegistry2(ComponentInfo host) {
		this.host = host;
		this.pendingIds = new HashSet();
		this.activeIds = new HashSet();
	}
}
