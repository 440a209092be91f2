package app.launcher;

/** Provides a {@link UriDataSource} instance. */
public interface Provider3 {

    /** Returns the provider. */
    UriDataSource getProvider();

}
