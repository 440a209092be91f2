package app.launcher;

public interface SuspendingSupplier {
}
