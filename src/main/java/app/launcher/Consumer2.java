/*
 * A subtype of the androidx Consumer that adds no methods.
 */
package app.launcher;

public interface Consumer2 extends androidx.core.util.Consumer {
}
