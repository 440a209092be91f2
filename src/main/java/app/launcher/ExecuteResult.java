/*
 * Immutable value holding one execution outcome: an image, a sampled flag, an integer data-source
 * code and an optional disk cache key. equals, hashCode and toString all cover these four fields,
 * in the style of a Kotlin data class.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteResult {
    public final CachedValue image;
    public final boolean isSampled;
    public final int dataSource;
    public final String diskCacheKey;

    public ExecuteResult(
            final CachedValue image,
            final boolean isSampled,
            final int source,
            final String diskCacheKey
    ) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = source;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ExecuteResult)) return false;

        final ExecuteResult other2 = (ExecuteResult) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null image or key compares without
        // throwing.
        return Intrinsics.areEqual(this.image, other2.image) &&
                this.isSampled == other2.isSampled &&
                this.dataSource == other2.dataSource &&
                Intrinsics.areEqual(this.diskCacheKey, other2.diskCacheKey);
    }

    @Override
    public final int hashCode() {
        // image is dereferenced here, so hashCode needs a non-null image. 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        int result = (this.image.hashCode() * 31 + (this.isSampled ? 1231 : 1237)) * 31;
        result = HashCodes.mix(this.dataSource, result, 31);
        // A null diskCacheKey contributes 0 instead of throwing.
        return result + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ExecuteResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", dataSource=");
        // The source code is printed through describeSource rather than as the raw int.
        sb.append(ActionDispatcher.describeSource(this.dataSource));
        sb.append(", diskCacheKey=");
        return StringBuilders.appendClosing(sb, this.diskCacheKey, ')');
    }
}
