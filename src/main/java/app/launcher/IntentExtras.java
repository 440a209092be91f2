/*
 * Static helpers that each wrap one typed platform call: reading Parcelable extras from bundles
 * and intents with an explicit class, querying the package manager with flag objects, and setting
 * named uniforms and child shaders on two shader types. Keeping every key and uniform name in one
 * place means callers never spell these strings themselves, and a renamed shader input needs a
 * change only here.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapShader;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;

import java.util.List;

public abstract class IntentExtras {
    public static Object getUserExtra(Bundle bundle) {
        // The typed lookup returns null when the key is absent, maps to null, or holds an object
        // of another class.
        return bundle.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    /**
     * Binds the bitmap shader as the child input named for the reflection image; setReflectionSize
     * supplies that image's dimensions separately.
     */
    public static void setReflectionShader(LaurelGoldShader laurelGoldShader, BitmapShader bitmapShader) {
        laurelGoldShader.setInputShader("in_bitmap_reflection", bitmapShader);
    }

    public static Object getPinItemRequest(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", cls);
    }

    /**
     * Width and height go in together as one two-component float uniform.
     */
    public static void setBitmapSize(LaurelGoldShader laurelGoldShader, float f, float f2) {
        laurelGoldShader.setFloatUniform("in_bitmap_size", f, f2);
    }

    public static void setReflectionSize(LaurelGoldShader laurelGoldShader, float f, float f2) {
        laurelGoldShader.setFloatUniform("in_bitmap_reflection_size", f, f2);
    }

    /**
     * Sets an integer uniform on ShaderState rather than on LaurelGoldShader; each string must
     * match a name the shader program declares.
     */
    public static void setMirrorFactor(ShaderState shaderState, int i) {
        shaderState.setIntUniform("in_mirror_factor", i);
    }

    public static Object getLargeIconBig(Bundle bundle) {
        return bundle.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    /**
     * Wraps raw flag bits in the flag object that the typed package manager overloads here take,
     * such as getApplicationInfo below.
     */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags(long j) {
        return PackageManager.ApplicationInfoFlags.of(j);
    }

    public static void setAspectRatio(LaurelGoldShader laurelGoldShader, float f) {
        laurelGoldShader.setFloatUniform("in_aspectRatio", f);
    }

    /**
     * The old and new bitmap inputs on ShaderState each have their own shader setter and size
     * setter in this class, so both pairs must be set for the shader to see both images.
     */
    public static void setOldInputShader(ShaderState shaderState, BitmapShader bitmapShader) {
        shaderState.setInputShader("in_bitmap_old", bitmapShader);
    }

    public static Object getComponentName(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    /**
     * Throws NameNotFoundException when no package with that name is found.
     */
    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String str, PackageManager.ApplicationInfoFlags applicationInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(str, applicationInfoFlags);
    }

    public static void setNewBitmapSize(ShaderState shaderState, float f, float f2) {
        shaderState.setFloatUniform("in_bitmap_new_size", f, f2);
    }

    public static void setBackgroundColor2(LaurelGoldShader laurelGoldShader, int i) {
        laurelGoldShader.setColorUniform("in_backgroundColor2", i);
    }

    public static void setBitmapShader(LaurelGoldShader laurelGoldShader, BitmapShader bitmapShader) {
        laurelGoldShader.setInputShader("in_bitmap", bitmapShader);
    }

    public static void setNewBitmapShader(ShaderState shaderState, BitmapShader bitmapShader) {
        shaderState.setInputShader("in_bitmap_new", bitmapShader);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, packageInfoFlags);
    }

    public static Object getSenderPerson(Bundle bundle, Class cls) {
        return bundle.getParcelable("sender_person", cls);
    }

    public static void setTime(LaurelGoldShader laurelGoldShader, float f) {
        laurelGoldShader.setFloatUniform("in_time", f);
    }

    public static void setOldBitmapSize(ShaderState shaderState, float f, float f2) {
        shaderState.setFloatUniform("in_bitmap_old_size", f, f2);
    }

    /**
     * Returns the activities able to handle the intent under the given flags, as a raw List.
     */
    public static List queryActivities(PackageManager packageManager, Intent intent, PackageManager.ResolveInfoFlags resolveInfoFlags) {
        return packageManager.queryIntentActivities(intent, resolveInfoFlags);
    }

    public static void setBackgroundColor(LaurelGoldShader laurelGoldShader, int i) {
        laurelGoldShader.setColorUniform("in_backgroundColor", i);
    }

    public static Object getRemoteCallback(Bundle bundle) {
        return bundle.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }

    public static void setOneDp(ShaderState shaderState, float f) {
        shaderState.setFloatUniform("in_one_dp", f);
    }

    public static void setSize(LaurelGoldShader laurelGoldShader, float f, float f2) {
        laurelGoldShader.setFloatUniform("in_size", f, f2);
    }

    public static Object getMediaSessionToken(Bundle bundle) {
        return bundle.getParcelable("android.mediaSession", MediaSession.Token.class);
    }

    /**
     * Filter mode 2 is the platform's linear filtering constant, which smooths the bitmap when it
     * is sampled at a scale other than one.
     */
    public static void setFilterLinear(BitmapShader bitmapShader) {
        bitmapShader.setFilterMode(2);
    }

    /**
     * Same typed lookup as the other bundle getters, here for a Uri stored under a profile picture
     * key.
     */
    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
