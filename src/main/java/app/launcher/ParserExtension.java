/*
 * Empty interface that extends kotlin.Function without adding members.
 */
package app.launcher;

public interface ParserExtension extends kotlin.Function {
}
