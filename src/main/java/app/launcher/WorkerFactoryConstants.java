package app.launcher;

public abstract class WorkerFactoryConstants {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        // The result is discarded; only the call itself happens here.
        LogTags.withPrefix("WorkerFactory");
    }
}
