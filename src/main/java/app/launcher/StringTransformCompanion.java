/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app.launcher;

public final class StringTransformCompanion {
    public static final StringTransformCompanion INSTANCE = new StringTransformCompanion();

    private StringTransformCompanion() {
    }
}
