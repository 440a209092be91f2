package app.launcher;

/**
 * ServiceHolder's companion object; it holds nothing.
 */
public final class ServiceHolderCompanion {
    public static final ServiceHolderCompanion INSTANCE = new ServiceHolderCompanion();

    private ServiceHolderCompanion() {
    }
}
