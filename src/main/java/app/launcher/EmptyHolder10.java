/*
 * EmptyHolder10 declares no members, holds no state and cannot be subclassed.
 */
package app.launcher;

public final class EmptyHolder10 {
}
