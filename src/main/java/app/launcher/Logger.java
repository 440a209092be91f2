package app.launcher;

/**
 * Koin key of a purchase-screen dependency: AppComponents2 hands it to PurchaseController, which
 * only keeps it. No member is called.
 */
public interface Logger {
}
