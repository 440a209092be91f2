package app.launcher;

/**
 * Holder for a value read once, when the class is first loaded.
 */
public abstract class CpuInfo {
    /**
     * The number of processors available to the Java virtual machine.
     */
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
