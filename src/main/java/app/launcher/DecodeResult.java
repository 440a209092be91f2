/*
 * Value object pairing a decoded CachedValue with a flag that says whether it was sampled.
 * Equality, hashing and toString all use both fields, so two results are equal only when their
 * images are equal and their flags agree.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

final public class DecodeResult {
  final public CachedValue image;
  final public boolean sampled;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DecodeResult)) {
      return false;
    }
    DecodeResult decodedImage = (DecodeResult) obj;
    if (!Intrinsics.areEqual((Object) this.image, (Object) decodedImage.image) || this.sampled != decodedImage.sampled) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is the image hash times 31, plus 1231 when sampled or 1237 otherwise, the same
    // constants Boolean.hashCode uses. Unlike equals, this needs image to be non-null.
    int hashCode = this.image.hashCode() * 31;
    int i = 1231;
    if (!this.sampled) {
      i = 1237;
    }
    return hashCode + i;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("DecodeResult(image=");
    sb.append(this.image);
    sb.append(", isSampled=");
    sb.append(this.sampled);
    sb.append(")");
    return sb.toString();
  }

  public DecodeResult(CachedValue cachedValue, boolean isSampled) {

    this.image = cachedValue;
    this.sampled = isSampled;
  }
}
