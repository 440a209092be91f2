/*
 * Three sign states, declared as POSITIVE, NEGATIVE, NEUTRAL in ordinal order.
 */
package app.launcher;

public enum SignValue {
    POSITIVE,
    NEGATIVE,
    NEUTRAL;

    private SignValue() {
    }
}
