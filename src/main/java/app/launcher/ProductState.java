package app.launcher;

/**
 * What the purchase screen's models (active, trial, expired, grace period, lifetime, upgrade,
 * restore, error) hold and hand to the banner they build; the banners pass it on to BannerBase.
 */
public interface ProductState {
}
