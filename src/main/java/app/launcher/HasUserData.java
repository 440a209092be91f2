package app.launcher;

/**
 * A purchase screen state that carries the signed-in user's data and the offers to show
 * (either may be null).
 */
public interface HasUserData {
    GiftInfo getUserData();

    OfferList getOffers();
}
