package app.launcher;

/**
 * Companion of PurchaseBanner; nothing is called on it.
 */
public final class PurchaseBannerCompanion {
}
