package app.launcher;

/**
 * Supplies the CoordinatorBehavior for whoever holds this provider.
 */
public interface BehaviorProvider {
    CoordinatorBehavior getBehavior();
}
