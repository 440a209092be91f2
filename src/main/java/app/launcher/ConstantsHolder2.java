/*
 * Exposes SharedCompanion.INSTANCE to implementors as the constant Companion.
 */
package app.launcher;

public interface ConstantsHolder2 {
  final static SharedCompanion Companion = SharedCompanion.INSTANCE;
}
