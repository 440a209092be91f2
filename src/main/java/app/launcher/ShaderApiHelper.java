/*
 * Thin static wrappers over newer Android APIs: they bind named uniforms and input shaders on a
 * RuntimeShader, wrap it as a RenderEffect, register animator duration-scale listeners and back
 * callbacks, read typed Parcelables from Bundles, and query direct audio profiles. Each method
 * forwards its arguments to a single platform call and keeps no state, so callers decide order,
 * except that uniforms only affect what a RenderEffect draws if set on the shader it wraps.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

public abstract class ShaderApiHelper {

    /**
     * Throws ClassCastException when the argument is not a RuntimeShader; null passes through
     * unchanged.
     */
    public static RuntimeShader toRuntimeShader(Object shader) {
        return (RuntimeShader) shader;
    }

    public static RenderEffect createShaderEffect(RuntimeShader shader) {
        // The view's rendered content is fed to the shader as the child shader named "in_shader",
        // so the shader source must declare that uniform.
        return RenderEffect.createRuntimeShaderEffect(shader, "in_shader");
    }

    /**
     * Every uniform name in these setters must match a declaration in the shader source with the
     * same type and component count, otherwise the platform throws IllegalArgumentException.
     */
    public static void setSize(RuntimeShader uniforms, float width, float height) {
        uniforms.setFloatUniform("in_size", width, height);
    }

    public static void setOneDp(RuntimeShader uniforms, float oneDp) {
        uniforms.setFloatUniform("in_one_dp", oneDp);
    }

    public static void setAspectRatio(RuntimeShader uniforms, float aspectRatio) {
        uniforms.setFloatUniform("in_aspectRatio", aspectRatio);
    }

    public static void setPixelate(RuntimeShader uniforms, float pixelate) {
        uniforms.setFloatUniform("in_pixelate", pixelate);
    }

    public static void setNoiseBitmapSize(RuntimeShader uniforms, float width, float height) {
        uniforms.setFloatUniform("in_noise_bitmap_size", width, height);
    }

    public static void setAnimationProgress(RuntimeShader uniforms, float progress) {
        uniforms.setFloatUniform("in_animationProgress", progress);
    }

    public static void setTime(RuntimeShader uniforms, float time) {
        uniforms.setFloatUniform("in_time", time);
    }

    public static void setTransitionColor(RuntimeShader uniforms, int color) {
        uniforms.setColorUniform("in_transitionColor", color);
    }

    public static void setNoiseMove(RuntimeShader uniforms, float x, float y, float z) {
        uniforms.setFloatUniform("in_noiseMove", x, y, z);
    }

    public static void setNoiseBitmapShader(RuntimeShader uniforms, BitmapShader bitmapShader) {
        uniforms.setInputShader("in_noise_bitmap", bitmapShader);
    }

    public static boolean registerDurationListener(DurationScaleListener listener) {
        return ValueAnimator.registerDurationScaleChangeListener(listener);
    }

    public static boolean unregisterDurationListener(DurationScaleListener listener) {
        return ValueAnimator.unregisterDurationScaleChangeListener(listener);
    }

    /**
     * Unlike registerDurationListener, the boolean result of registration is discarded here.
     */
    public static void registerDurationScaleCallback(DurationScaleCallback callback) {
        ValueAnimator.registerDurationScaleChangeListener(callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedDelegate delegate) {
        // Registers at a fixed high positive priority; higher priorities are dispatched first, so
        // this callback runs ahead of ones at the default priority of zero.
        dispatcher.registerOnBackInvokedCallback(1000000, delegate);
    }

    public static Object getApplicationInfo(String key, Bundle bundle) {
        // The typed getParcelable returns null when the key is missing or holds a value of another
        // class.
        return bundle.getParcelable(key, ApplicationInfo.class);
    }

    public static Object getMessagingUser(Bundle bundle, Class type) {
        return bundle.getParcelable("android.messagingUser", type);
    }

    public static Object getPictureBitmap(Bundle bundle) {
        return bundle.getParcelable("android.picture", Bitmap.class);
    }

    public static Object getWidgetPreview(Bundle bundle) {
        return bundle.getParcelable("appWidgetPreview", RemoteViews.class);
    }

    public static List getDirectProfiles(AudioManager audioManager, AudioAttributes audioAttributes) {
        return audioManager.getDirectProfilesForAttributes(audioAttributes);
    }
}
