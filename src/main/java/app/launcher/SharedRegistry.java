package app.launcher;

public abstract class SharedRegistry {

    public static final ConfiguredWriter sharedInstance;

    static {
        // Reading the default provider first makes sure its holder class is initialized.
        WriterProvider provider = DefaultWriters.PROVIDER;
        sharedInstance = provider.forMode(ValueWriter4.ZERO_PREFIX);
        // The static call's result is discarded, so it runs only for its side effects during class
        // initialization.
        WriterProvider.forMode(ValueWriter4.WRITE_ZULU);
    }
}
