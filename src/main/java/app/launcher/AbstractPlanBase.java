package app.launcher;

/**
 * A state of the Pro purchase screen (offers shown, active Pro, billing not ready, errors...).
 * PurchaseProActivity picks the screen for each state by its type.
 */
public abstract class AbstractPlanBase {
}
