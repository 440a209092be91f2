package app.launcher;

/**
 * Hash helpers shared by value classes' hashCode methods.
 */
public final class HashSupport {
    private HashSupport() {
    }

    /**
     * Adds the string's hash (0 for null) to the running hash, then multiplies by the factor that
     * makes room for the next field.
     */
    public static int stringHash(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
