package common;

/**
 * Which presenter the purchase screen shows over its state: none yet, the unlocked (just purchased)
 * one, or the locked one, plain or with an active subscription.
 */
public enum PurchaseLockState {
    NONE,
    UNLOCKED,
    LOCKED,
    ACTIVE
}
