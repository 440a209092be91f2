package app.launcher;

import androidx.media3.common.Format;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A sorted selection of entries from a {@link FormatGroup}.
 */
public abstract class FormatSelection {
  /** The group the entries were selected from. */
  public final FormatGroup trackGroup;
  /** The number of selected entries. Always greater than zero. */
  public final int length;
  /** The index of each selected entry within the group, in sorted order. */
  public final int[] trackIndices;
  public final Format[] formats;

  public final long[] excludeUntilTimes;

  // Lazily computed hash code.
  public int hashCodeCache;

  /**
   * @param trackGroup The group. Must not be null.
   * @param tracks The indices of the selected entries within the group. Must not be empty.
   */
  public FormatSelection(FormatGroup trackGroup, int[] tracks) {
    // An empty selection is rejected, so `length` is always at least 1.
    Checks.require(tracks.length > 0);
    this.trackGroup = Objects.requireNonNull(trackGroup);
    this.length = tracks.length;
    formats = new Format[length];
    for (int i = 0; i < tracks.length; i++) {
      formats[i] = trackGroup.formats[tracks[i]];
    }
    // After sorting, the position in `formats` no longer matches the order of `tracks`;
    // trackIndices is rebuilt below to match.
    Arrays.sort(formats, new IndexedComparator(0));
    // Set the format indices in the same order.
    trackIndices = new int[length];
    for (int i = 0; i < length; i++) {
      int index = -1;
      // The match is by reference. If the group contains the same format object twice, both
      // entries map to its first index.
      for (int j = 0; j < trackGroup.formats.length; j++) {
        if (formats[i] == trackGroup.formats[j]) {
          index = j;
          break;
        }
      }
      trackIndices[i] = index;
    }
    // Every entry starts at 0, so nothing is excluded for any nowMs of 0 or later.
    excludeUntilTimes = new long[length];
  }

  public void enable() {}

  public void disable() {}

  public final int indexOf(Format format) {
    for (int i = 0; i < length; i++) {
      if (formats[i] == format) {
        return i;
      }
    }
    return -1;
  }

  public void setPlaybackSpeed(float speed) {}

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    FormatSelection other = (FormatSelection) obj;
    return trackGroup.equals(other.trackGroup) && Arrays.equals(trackIndices, other.trackIndices);
  }

  public final Format getSelectedFormat() {
    return formats[getSelectedIndex()];
  }

  @Override
  public final int hashCode() {
    // A computed hash of 0 is not cached and is recomputed on every call.
    if (hashCodeCache == 0) {
      int result = System.identityHashCode(trackGroup);
      result = 31 * result + Arrays.hashCode(trackIndices);
      hashCodeCache = result;
    }
    return hashCodeCache;
  }

  /**
   * Returns the index of the selected entry.
   */
  public abstract int getSelectedIndex();

  public abstract int getSelectionReason();

  public abstract Object getSelectionData();

  /**
   * Returns whether the entry at the given index is still excluded at the given time.
   */
  public final boolean isBlacklisted(int index, long nowMs) {
    return excludeUntilTimes[index] > nowMs;
  }

  public abstract void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      List queue,
      ChunkCursor[] chunkCursors);

  /**
   * Returns the size of the given queue.
   */
  public int evaluateQueueSize(long playbackPositionUs, List queue) {
    return queue.size();
  }
}
