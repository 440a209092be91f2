/*
 * Media source contract that extends BufferLoader with track listing, track selection, buffer
 * discard, position reads, seeking and release.
 */
package app.launcher;

public interface MediaSource extends BufferLoader {
    TrackGroupSet getTrackGroups();

    long selectTracks(TrackSelection[] trackSelections, boolean[] resetPositions, StreamHandle[] selectedStreams, boolean[] streamsToLoad, long positionUs);

    void discardBuffer(ResultCallback5 callback, long positionUs);

    long readPosition(long positionUs);

    long seekToUs(long timeUs, SeekSettings parameters);


    void setPosition(long i);

    long getBufferedPosition();

    void release();
}
