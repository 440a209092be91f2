/*
 * Holds the state for the suspending LaurelGoldShaderView.buildLaurelShaders. When resumed, it
 * saves the incoming result, sets the sign bit of flags and calls that function again with itself.
 * The bitmap and width fields give the function room to keep values between calls.
 */
package app.launcher;

import android.graphics.Bitmap;

import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShaderFrameCallback extends ContinuationImpl {
    public Object result;
    public Bitmap bitmap;
    public int width;
    public int flags;
    public final LaurelGoldShaderView view;

    public ShaderFrameCallback(LaurelGoldShaderView laurelGoldShaderView, Continuation kotlinContinuation) {
        super(kotlinContinuation);
        this.view = laurelGoldShaderView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit, so any lower bits already kept in flags survive the resume.
        this.flags |= Integer.MIN_VALUE;
        return LaurelGoldShaderView.buildLaurelShaders(this.view, this);
    }
}
