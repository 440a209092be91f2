package app.launcher;

/**
 * Where the signed-in user's Pro licence comes from, as the backend puts it in the session token.
 */
public enum LicenseSource {
    ORGANIZATION,
    EXTERNAL_PURCHASE;

    /** Null for a missing or unknown source. */
    public static LicenseSource fromClaim(String value) {
        if (value == null) {
            return null;
        }
        for (LicenseSource source : values()) {
            if (source.name().equalsIgnoreCase(value)) {
                return source;
            }
        }
        return null;
    }
}
