/*
 * Wraps an in-memory Drawable as a wallpaper source whose identity is the drawable alone: equals,
 * hashCode and toString use only that field. openInputStream switches to the IO dispatcher and
 * runs a ByteStreamProducer for this request there, suspending the caller until it finishes.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class DrawableWallpaperRequest implements WallpaperSource {

    public final Drawable drawable;
    public final LazyValue dataFlow;

    public DrawableWallpaperRequest(Drawable drawable) {
        this.drawable = drawable;
        // The loader is handed this request, so each instance builds its own dataFlow.
        CacheLoader onCloseActionF = new CacheLoader(16, this);
        this.dataFlow = new LazyValue(onCloseActionF);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableWallpaperRequest)) {
            return false;
        }
        DrawableWallpaperRequest drawableFlipData = (DrawableWallpaperRequest) obj;
        // Intrinsics.areEqual accepts null on either side, so two requests that both lack a
        // drawable compare equal here.
        if (!Intrinsics.areEqual(this.drawable, drawableFlipData.drawable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return drawable.hashCode();
    }

    @Override
    public final String toString() {
        return "DrawableWallpaperData(drawable=" + drawable + ")";
    }

    @Override
    public final Object openInputStream(Continuation baseSuspendFunction) {
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        // withContext suspends the caller until the producer completes and returns its result.
        return BuildersKt.withContext(Dispatchers.getIO(), new ByteStreamProducer( this, null), baseSuspendFunction);
    }
}
