/*
 * Holds the saved state of IconPackLoader3.loadIconPackIcons between its suspension points. The
 * loader fills the public fields before suspending. On resumption, invokeSuspend stores the
 * incoming result, flags pos, and re-enters the loader with this object.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    // State kept across suspension points of the icon loading.
    public IconPackState iconPackState;
    public IconPackLoader3 savedLoader;
    public IconPackItem item;
    public List items;
    public IconPackParser parser;
    public IconPackInfo info;
    public int pos;
    public IconPackItem nextItem;
    public Drawable drawable;
    public Object result;
    public final IconPackLoader3 loader;

    public ContinuationWrapper(IconPackLoader3 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the lower bits of pos, so the stored step
        // survives alongside the flag.
        this.pos |= Integer.MIN_VALUE;
        // The loader's return value, including a suspension marker, goes straight back to the
        // caller of invokeSuspend.
        return this.loader.loadIconPackIcons(null, this);
    }
}
