package app.launcher;

import android.graphics.Bitmap;

import dralalio.launcher.util.animation.surfaceeffects.LaurelGoldShaderView;

public final class ShaderFrameCallback extends ChildHandle {
    public Object result;
    public Bitmap bitmap;
    public int width;
    public int flags;
    public final LaurelGoldShaderView view;

    public ShaderFrameCallback(LaurelGoldShaderView laurelGoldShaderView, ChildHandle kotlinContinuation) {
        super(kotlinContinuation);
        this.view = laurelGoldShaderView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call so buildLaurelShaders continues from the saved bitmap
        // and width instead of starting over.
        this.flags |= Integer.MIN_VALUE;
        return LaurelGoldShaderView.buildLaurelShaders(this.view, this);
    }
}
