/*
 * Thin static wrappers that each forward to one Android framework or AndroidX call, covering
 * window insets, text direction, audio capture and offload, drawable tinting, accessibility
 * actions, StrictMode, SSL session tickets, CoordinatorLayout attribute capture, executor-based
 * service binding, a calendar URI, surface control and typed asset opening. The methods keep no
 * state and do not depend on each other. Callers can pick these entry points instead of calling
 * the framework directly.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.CalendarContract;
import android.text.TextDirectionHeuristic;
import android.util.AttributeSet;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dralalio.launcher.R;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class ApiCompat3 {

    /**
     * Reads the public field directly, so the value comes back in the same units the Insets object
     * was built with.
     */
    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    public static TextDirectionHeuristic getTextDirection(TextView textView) {
        return textView.getTextDirectionHeuristic();
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder) {
        // Always grants capture to all apps; the caller cannot choose a different policy through
        // this method.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static boolean isOffloadPlaybackSupported(AudioFormat format, AudioAttributes attributes) {
        // Asks AudioManager about offloaded (compressed, DSP-decoded) playback, whereas
        // isDirectPlaybackSupported below asks AudioTrack about direct output, so the two checks
        // can differ for the same format.
        return AudioManager.isOffloadedPlaybackSupported(format, attributes);
    }

    /**
     * The callback must be the same instance given to registerStreamCallback, or nothing is
     * removed.
     */
    public static void unregisterStreamCallback(AudioTrack audioTrack, AudioTrack.StreamEventCallback streamEventCallback) {
        audioTrack.unregisterStreamEventCallback(streamEventCallback);
    }

    public static void setTintBlendMode(Drawable drawable, BlendMode blendMode) {
        drawable.setTintBlendMode(blendMode);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static int getRightInset(Insets insets) {
        return insets.right;
    }

    public static void detectCredentialProtectedWhileLocked(StrictMode.VmPolicy.Builder builder) {
        builder.detectCredentialProtectedWhileLocked();
    }

    public static void registerStreamCallback(AudioTrack audioTrack, Executor executor, AudioTrack.StreamEventCallback streamEventCallback) {
        // Callback events are delivered on the given executor rather than the caller's thread.
        audioTrack.registerStreamEventCallback(executor, streamEventCallback);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static int getTopInset(Insets insets) {
        return insets.top;
    }

    public static boolean isOffloadedPlayback(AudioTrack audioTrack) {
        return audioTrack.isOffloadedPlayback();
    }

    public static void signalOffloadEndOfStream(AudioTrack audioTrack) {
        // Tells an offloaded track that the data written so far is the last of the current stream,
        // so it is meant to follow the final write.
        audioTrack.setOffloadEndOfStream();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static void setOffloadDelayPadding(AudioTrack audioTrack, int i, int i2) {
        // The two values are passed through unchanged as the delay and padding frame counts of the
        // offloaded stream.
        audioTrack.setOffloadDelayPadding(i, i2);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // Session tickets are only ever switched on here; no wrapper turns them off.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Records attribute data using the app's coordinatorLayoutStyle attribute with a default
        // style resource of 0, so the data only reflects attribute lookup and not a fallback
        // style.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, int i, Executor executor, ServiceConnection serviceConnection) {
        // Returns the framework's result unchanged; false means the bind did not start and no
        // connection callbacks will follow.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static boolean isDirectPlaybackSupported(AudioFormat format, AudioAttributes attributes) {
        return AudioTrack.isDirectPlaybackSupported(format, attributes);
    }

    public static Uri getEnterpriseContentUri() {
        return CalendarContract.Instances.ENTERPRISE_CONTENT_URI;
    }

    public static SurfaceControl getSurfaceControl(SurfaceView surfaceView) {
        return surfaceView.getSurfaceControl();
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Requests any image MIME type, and passes no cancellation signal, so the open cannot be
        // cancelled once started.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

}
