/*
 * Enumerates command access categories, each given a readable label through the constructor; the
 * label is public and final, so callers read it directly.
 */
package app.launcher;

public enum CommandAccess {

    FUNCTIONAL("Functional (for users)"),

    BETA_FEATURES("Beta features"),

    LEGACY_BEHAVIOR("Legacy behavior"),

    DEBUG("Debugging"),

    PURCHASE("Purchase / Niagara ID"),

    INTERNAL_ONLY("Internal only"),

    DEBUG_VERSION_ONLY("Debug version only"),

    META("Meta");

    /**
     * Readable label of this access category.
     */
    public final String label;

    CommandAccess(String label) {
        this.label = label;
    }
}
