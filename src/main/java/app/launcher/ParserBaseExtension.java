/*
 * Marker interface that adds no members to the Kotlin Function type.
 */
package app.launcher;

public interface ParserBaseExtension extends kotlin.Function {
}
