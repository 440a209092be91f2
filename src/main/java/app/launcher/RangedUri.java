/*
 * A value type for a byte range of a URI reference, made of start and length, where -1 as the
 * length means unbounded. merge joins two adjacent ranges that resolve to the same URI against a
 * base. equals and hashCode compare all three fields, and the hash is computed lazily.
 */
package app.launcher;

import androidx.media3.common.util.UriUtil;

public final class RangedUri {
  /**
   * 0 means the hash has not been computed yet. A hash that computes to 0 is worked out again on
   * every call.
   */
  public int cachedHash;
  public final String referenceUri;
  public final long start;
  public final long length;

  public RangedUri(long start, long length, String referenceUri) {
    // A null reference is stored as an empty string, so equals and hashCode never get null.
    if (referenceUri == null) {
      referenceUri = "";
    }
    this.referenceUri = referenceUri;
    this.start = start;
    this.length = length;
  }

  public final RangedUri merge(RangedUri other, String baseUri) {
    // The merged range carries the resolved URI, not the original reference.
    String resolvedUri = UriUtil.resolve(baseUri, referenceUri);

    if (other == null || !resolvedUri.equals(UriUtil.resolve(baseUri, other.referenceUri))) {
      return null;
    }

    // For example, this range at start 0 with length 100 and another at start 100 with length 50
    // merge to start 0, length 150. If the other's length is -1, the merged length is -1 as well.
    if (length != -1L && start + length == other.start) {
      // `other` is located immediately after `this`.
      return new RangedUri(
          start, other.length == -1L ? -1L : length + other.length,
          resolvedUri);
    } else if (other.length != -1L && other.start + other.length == start) {
      // `other` is located immediately before `this`.
      return new RangedUri(other.start, length == -1L ? -1L
          : other.length + length, resolvedUri);
    }

    // Ranges that overlap or leave a gap cannot be merged.
    return null;
  }

  @Override
  public final boolean equals(Object thatObj) {
    if (this == thatObj) {
      return true;
    } else if (thatObj == null || RangedUri.class != thatObj.getClass()) {
      return false;
    }

    RangedUri that = (RangedUri) thatObj;
    return start == that.start && length == that.length && referenceUri.equals(that.referenceUri);
  }

  @Override
  public final int hashCode() {
    if (cachedHash == 0) {
      int result = 17;
      // The casts keep only the low 32 bits of start and length.
      result = 31 * result + (int) start;
      result = 31 * result + (int) length;
      result = 31 * result + referenceUri.hashCode();
      cachedHash = result;
    }
    return cachedHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("RangedUri(");
    builder.append("referenceUri=");
    builder.append(referenceUri);
    builder.append(", ");
    builder.append("start=");
    builder.append(start);
    builder.append(", ");
    builder.append("length=");
    builder.append(length);
    builder.append(')');
    return builder.toString();
  }
}
