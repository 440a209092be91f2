/*
 * Static helpers write named uniforms and the noise input shader onto an
 * android.graphics.RuntimeShader, plus one helper that reads a UserHandle extra from an Intent.
 * Several pairs write the same uniform name, such as setAspectRatio and setAspectRatioOnProgram,
 * so whichever runs last before drawing sets the value. Each name must match a uniform declared in
 * the shader source with the same component count, or RuntimeShader rejects the call.
 */
package app.launcher;

import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.os.UserHandle;

/**
 * Abstract and without instance state, the class only groups static calls, each forwarding its
 * arguments to one RuntimeShader setter.
 */
public abstract class ShaderUniforms2 {
    public static void setNoiseBitmap(final RuntimeShader builder, final BitmapShader bitmapShader) {
        builder.setInputShader("in_noise_bitmap", bitmapShader);
    }

    public static void setAspectRatio(final RuntimeShader state, final float aspectRatio) {
        state.setFloatUniform("in_aspectRatio", aspectRatio);
    }

    /**
     * Passing two floats fills a two-component in_noise_bitmap_size, the same uniform
     * setNoiseBitmapSize writes.
     */
    public static void setNoiseBitmapSizeOnProgram(final RuntimeShader state, final float width, final float height) {
        state.setFloatUniform("in_noise_bitmap_size", width, height);
    }

    public static void setSize(final RuntimeShader shader, final float width, final float height) {
        shader.setFloatUniform("in_size", width, height);
    }

    public static void setNoiseBitmapSize(final RuntimeShader builder, final float width, final float height) {
        builder.setFloatUniform("in_noise_bitmap_size", width, height);
    }

    /**
     * The three floats x, y and z fill a three-component in_noiseMove, so the shader must declare
     * it with three components.
     */
    public static void setNoiseMove(final RuntimeShader program, final float x, final float y, final float z) {
        program.setFloatUniform("in_noiseMove", x, y, z);
    }

    /**
     * setColorUniform takes a packed ARGB int, so in_color must be a colour-tagged uniform in the
     * shader.
     */
    public static void setColor(final RuntimeShader builder, final int color) {
        builder.setColorUniform("in_color", color);
    }

    public static void setOneDp(final RuntimeShader state, final float oneDp) {
        state.setFloatUniform("in_one_dp", oneDp);
    }

    /**
     * Returns null when the extra is absent or not a UserHandle; callers receive Object and must
     * cast it themselves.
     */
    public static Object getUserFromIntent(final Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class);
    }

    public static void setNoiseBitmapOnProgram(final RuntimeShader program, final BitmapShader bitmapShader) {
        program.setInputShader("in_noise_bitmap", bitmapShader);
    }

    public static void setBackgroundColor2(final RuntimeShader builder, final int color) {
        builder.setColorUniform("in_backgroundColor2", color);
    }

    public static void setGridNum(final RuntimeShader builder) {
        // The value is fixed at 0.4, so callers cannot vary in_gridNum through this method.
        builder.setFloatUniform("in_gridNum", 0.4F);
    }

    public static void setNoiseMoveOnProgram(final RuntimeShader state, final float x, final float y, final float z) {
        state.setFloatUniform("in_noiseMove", x, y, z);
    }

    public static void setAnimationProgress(final RuntimeShader state, final float animationProgress) {
        state.setFloatUniform("in_animationProgress", animationProgress);
    }

    public static void setBackgroundColor(final RuntimeShader builder, final int color) {
        builder.setColorUniform("in_backgroundColor", color);
    }

    public static void setAspectRatioOnProgram(final RuntimeShader program, final float aspectRatio) {
        program.setFloatUniform("in_aspectRatio", aspectRatio);
    }

    /**
     * Writes the same in_animationProgress as setAnimationProgress; the later call wins.
     */
    public static void setAnimationProgressOnProgram(final RuntimeShader state, final float animationProgress) {
        state.setFloatUniform("in_animationProgress", animationProgress);
    }

    public static void setBackgroundColorOnProgram(final RuntimeShader state, final int color) {
        state.setColorUniform("in_backgroundColor", color);
    }

    public static void setSizeOnProgram(final RuntimeShader state, final float width, final float height) {
        state.setFloatUniform("in_size", width, height);
    }

    public static void setShader(final RuntimeShader shader, final BitmapShader bitmapShader) {
        // The noise bitmap is the shader's one input shader (see setNoiseBitmapOnProgram).
        shader.setInputShader("in_noise_bitmap", bitmapShader);
    }
}
