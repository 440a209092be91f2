package app.launcher;

public interface ColorSource {

    /**
     * Takes a request to process.
     */
    void consume(final ColorRequest request);

    LayoutHost getResult();

    byte[] getPayload();

}
