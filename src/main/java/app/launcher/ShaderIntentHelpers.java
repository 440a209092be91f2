/*
 * Static helpers for platform calls added in Android API 33: typed reads of intent extras, the
 * current process name, activity resolution with ResolveInfoFlags, and writes of named uniforms on
 * a RuntimeShader. Each shader setter writes one uniform by name, and that name must match a
 * uniform declared in the shader source with a matching type, or RuntimeShader throws
 * IllegalArgumentException. The helpers hold no state, so callers use only the setters that fit
 * the shader they built.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.RuntimeShader;
import android.os.Messenger;
import android.os.Parcelable;

public abstract class ShaderIntentHelpers {
    /**
     * Returns null when the extra is absent or is not a Parcelable, and the caller casts the
     * Object result.
     */
    public static Object getParcelableExtraCompat(Intent intent, String str) {
        return intent.getParcelableExtra(str, Parcelable.class);
    }

    public static Object getShortcutIcon(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON", Parcelable.class);
    }

    public static Object getShortcutIconResource(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE", Parcelable.class);
    }

    /**
     * The read is typed by Intent.class, so a shortcut extra holding some other Parcelable type
     * yields null.
     */
    public static Object getShortcutIntent(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.shortcut.INTENT", Intent.class);
    }

    public static String getProcessName() {
        return android.os.Process.myProcessName();
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Each call replaces the uniform's previous value.
     */
    public static void setAspectRatio(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_aspectRatio", f);
    }

    public static void setDistortRadial(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_distort_radial", f);
    }

    public static void setDistortXy(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_distort_xy", f);
    }

    /**
     * Sets a three-component float uniform, so in_noiseMove must be declared as a three-float
     * vector in the shader.
     */
    public static void setNoiseMove(RuntimeShader shader, float f, float f2, float f3) {
        shader.setFloatUniform("in_noiseMove", f, f2, f3);
    }

    public static void setTime(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_time", f);
    }

    public static void setCornerRadius(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_cornerRadius", f);
    }

    public static void setFadeRing(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_fadeRing", f);
    }

    public static void setPixelDensity(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_pixelDensity", f);
    }

    /**
     * The strength is fixed at 0.3 rather than taken from the caller.
     */
    public static void setSparkleStrength(RuntimeShader shader) {
        shader.setFloatUniform("in_sparkle_strength", 0.3f);
    }

    /**
     * Pair this with defaultResolveFlags() to resolve with no flags. It returns null when no
     * activity matches the intent.
     */
    public static ResolveInfo resolveActivityCompat(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        return packageManager.resolveActivity(intent, resolveInfoFlags);
    }

    /**
     * Writes the same in_time uniform as setTime, so either method may be used.
     */
    public static void setTimeUniform(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_time", f);
    }

    public static void setBlur(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_blur", f);
    }

    /**
     * Takes a packed ARGB color int, and in_color must be declared as a layout(color) uniform in
     * the shader.
     */
    public static void setColor(RuntimeShader shader, int i) {
        shader.setColorUniform("in_color", i);
    }

    public static void setFadeFill(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_fadeFill", f);
    }

    public static void setFadeSparkle(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_fadeSparkle", f);
    }

    public static void setPixelate(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_pixelate", f);
    }

    public static void setCenter(RuntimeShader shader, float f, float f2) {
        shader.setFloatUniform("in_center", f, f2);
    }

    public static void setSize(RuntimeShader shader, float f, float f2) {
        shader.setFloatUniform("in_size", f, f2);
    }

    public static void setOpacity(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_opacity", f);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    /**
     * Writes the same in_size uniform as setSize.
     */
    public static void setSizeUniform(RuntimeShader shader, float f, float f2) {
        shader.setFloatUniform("in_size", f, f2);
    }

    public static void setThickness(RuntimeShader shader, float f) {
        shader.setFloatUniform("in_thickness", f);
    }
}
