/*
 * Interface for reading and replacing the current Artwork, plus readiness and a start time.
 */
package app.launcher;

public interface ArtworkLoader {

    public boolean isReady();

    public void setCurrent(Artwork artwork);

    public long getStartTime();

    Artwork getCurrent();
}
