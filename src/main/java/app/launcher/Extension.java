/*
 * A marker interface that makes implementers Kotlin Function types without adding any members.
 */
package app.launcher;

public interface Extension extends kotlin.Function {
}
