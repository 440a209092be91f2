/*
 * Joins FeatureMarker and LazyProvider2 and declares an untyped get.
 */
package app.launcher;

public interface ValueProvider extends FeatureMarker, LazyProvider2 {
    Object get();
}
