/*
 * Single-method contract mapping one string to another, with a shared companion instance.
 */
package app.launcher;

public interface StringTransform {
    StringTransformCompanion Companion = StringTransformCompanion.INSTANCE;

    String transform(String str);
}
