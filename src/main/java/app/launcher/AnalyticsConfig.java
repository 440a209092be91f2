package app.launcher;

/**
 * Key under which the container hands out the Play Billing connection (BillingConnector); callers
 * cast it back to BillingConnector.
 */
public interface AnalyticsConfig {
}
