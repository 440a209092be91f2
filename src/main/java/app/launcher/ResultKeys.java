package app.launcher;

public abstract class ResultKeys {
    /**
     * Four short keys, in this order, combined into one descriptor.
     */
    public static final Descriptor RESULT_KEYS = Descriptor.of("nm", "ind", "ks", "hd");
}
