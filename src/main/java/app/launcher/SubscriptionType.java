/*
 * Subscription kinds, each flagged active or not; only the three SUB_ plans count as active.
 */
package app.launcher;

public enum SubscriptionType {
	
	NONE(false),
	
	SUB_YEARLY(true),
	
	SUB_MONTHLY(true),
	
	SUB_DEFAULT(true),
	
	EXTERNAL(false);
	
	public final boolean active;

	private SubscriptionType(boolean active) {
		this.active = active;
	}
}
