package app.launcher;

import android.graphics.Bitmap;

/**
 * Resumes a suspended call on the owner: each resume saves the incoming result in
 * performAlphaTransition, sets the sign bit of state while keeping its other bits, and calls the
 * owner's method again with null, null, false, false and this job, returning whatever that call
 * returns.
 */
public final class BitmapLoadJob extends YgekcX4P8oKB9 {
    public boolean spilledFlag;
    public Bitmap spilledBitmap;
    public Bitmap spilledOtherBitmap;
    public Object performAlphaTransition;
    public Comparable spilledKey;
    public boolean spilledOtherFlag;
    public Comparable spilledOtherKey;
    public int state;
    public final lqjTQ3vOq6R owner;

    public BitmapLoadJob(final lqjTQ3vOq6R crossfadeDrawable, final YgekcX4P8oKB9 childHandle) {
        super(childHandle);
        this.owner = crossfadeDrawable;
    }

    @Override
    public final Object OgZmbPHjuc(final Object reportEventLocked) {
        this.performAlphaTransition = reportEventLocked;
        final int i = this.state;
        int state2;
        final lqjTQ3vOq6R crossfadeDrawable = this.owner;
        final BitmapLoadJob bitmapLoadJob = this;
        state2 = i | Integer.MIN_VALUE;
        this.state = state2;
        return crossfadeDrawable.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz(null, null, false, false, bitmapLoadJob);
    }
}
