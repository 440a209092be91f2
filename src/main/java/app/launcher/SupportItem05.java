package app.launcher;

/**
 * Koin key of a purchase-screen dependency: AppServices, AppComponents2 and PurchaseFailureView
 * only keep it, and SupportActionHandler names it among the bound types. No member is called.
 */
public interface SupportItem05 {

}
