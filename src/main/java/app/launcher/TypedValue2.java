/*
 * Pairs an int type code with a provider, which must be a Kotlin Lambda or the cast fails.
 */
package app.launcher;

public final class TypedValue2 {
    public final int type;

    public final kotlin.jvm.internal.Lambda payload;

    public TypedValue2(int type, LazyProvider2 provider) {
        this.type = type;
        this.payload = (kotlin.jvm.internal.Lambda) provider;
    }
}
