/*
 * Shared instance whose getRightInset returns ApiCompat2.getSdkExtensionLevel's result.
 */
package app.launcher;

public final class DefaultMetrics {
    public static final DefaultMetrics INSTANCE = new DefaultMetrics();

    public final int getRightInset() {
        return ApiCompat2.getSdkExtensionLevel();
    }

}
