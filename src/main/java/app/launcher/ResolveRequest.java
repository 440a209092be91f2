/*
 * An empty interface that requires nothing of the classes implementing it.
 */
package app.launcher;

public interface ResolveRequest {
}
