package app.launcher;

public final class ValueWrapper {
    public final ApiClient wrapped;

    public ValueWrapper(ApiClient wrapped) {
        // Holds the client and never replaces it.
        this.wrapped = wrapped;
    }
}
