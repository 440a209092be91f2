package app.launcher;

/**
 * Section of the purchase screen's list that an item belongs to, in the order the sections are
 * built (ProPurchaseContent.loadItems).
 */
public enum PurchaseSection {
    BENEFITS,
    BENEFITS_BUTTON,
    REVIEWS,
    FAQ,
    LEARN_MORE
}
