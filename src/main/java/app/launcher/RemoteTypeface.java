/*
 * Supplies a font for text rendering from an already loaded asset, reading the typeface, ascent
 * and line height straight from the asset and its metrics. The remote font description travels
 * with it for identity, so equality, hashing and the string form cover both the description and
 * the asset.
 */
package app.launcher;

import android.graphics.Typeface;

import dralalio.launcher.text.RemoteFont;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteTypeface implements FontSource {
    public final RemoteFont remoteFont;
    public final FontAsset asset;

    @Override
    public final float getAscent() {
        return this.asset.metrics.ascent;
    }

    @Override
    public final float getLineHeight() {
        return this.asset.metrics.lineHeight;
    }

    @Override
    public final Typeface getTypeface() {
        return this.asset.typeface;
    }

    public RemoteTypeface(RemoteFont remoteFont, FontAsset asset) {
        this.remoteFont = remoteFont;
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteTypeface)) {
            return false;
        }
        RemoteTypeface otherTypeface = (RemoteTypeface) other;
        if (!(Intrinsics.areEqual(this.remoteFont, otherTypeface.remoteFont))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.asset, otherTypeface.asset))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, with remoteFont multiplied by 31 before
        // the asset hash is added.
        return this.remoteFont.hashCode() * 31 + this.asset.hashCode();
    }

    @Override
    public final String toString() {
        return "Remote(remoteFont=" + this.remoteFont + ", asset=" + this.asset + ")";
    }
}
