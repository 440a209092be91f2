/*
 * Interface whose only member is a Companion constant referring to the shared
 * ServiceHolderCompanion instance.
 */
package app.launcher;

public interface ServiceHolder {
    ServiceHolderCompanion Companion = ServiceHolderCompanion.INSTANCE;
}
