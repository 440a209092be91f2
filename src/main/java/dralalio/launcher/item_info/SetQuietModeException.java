/*
 * Unchecked exception that keeps its own message and cause and reads them back through overridden
 * getters.
 */
package dralalio.launcher.item_info;

public final class SetQuietModeException extends RuntimeException {

    @Override
    public Throwable getCause() {
        // super() receives neither value, so these overrides are what expose them.
        return this.cause;
    }

    public final Throwable cause;

    @Override
    public String getMessage() {
        return this.message;
    }

    public final String message;

    // bits of i mark arguments that fall back to null
    public SetQuietModeException(String str, SecurityException th, int i) {
        this.message = (i & 1) != 0 ? null : str;
        this.cause = (i & 2) != 0 ? null : th;
    }

    public SetQuietModeException() {
        // Mask 3 sets both bits, so message and cause are both null.
        this(null, null, 3);
    }
}
