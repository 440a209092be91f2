/*
 * Stateless singleton ColorResolver; any instance equals any other, and all share one constant
 * hash code.
 */
package app.launcher;

public final class ResolveLastActiveSession extends ColorResolver {

	public static final ResolveLastActiveSession INSTANCE = new ResolveLastActiveSession();

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ResolveLastActiveSession;
	}

	@Override
	public int hashCode() {
		return -1555599717;
	}

	@Override
	public String toString() {
		return "ResolveLastActiveSession";
	}
}
