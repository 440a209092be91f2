/*
 * Result states, each with a fixed integer code from 0 to 3.
 */
package app.launcher;

public enum WorkResult {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);
    
    public final int code;

    private WorkResult(int code) {
        this.code = code;
    }
}
