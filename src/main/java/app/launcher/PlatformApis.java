/*
 * Thin static wrappers, each forwarding to a single Android framework or javax.net.ssl call. They
 * cover RenderNode setup and drawing, home-role checks and requests through RoleManager, media
 * codec performance points, ALPN protocol settings, notification smart actions and view inflation.
 * The class holds no state, and its methods do not depend on each other, so they can be called in
 * any order.
 */
package app.launcher;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.graphics.drawable.ColorStateListDrawable;
import android.media.MediaCodecInfo;
import android.service.notification.NotificationListenerService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class PlatformApis {
    public static void setOverlapping(RenderNode node) {
        // Marks the node's content as overlapping, so when alpha is applied the renderer
        // composites it through a layer instead of blending each drawn part separately.
        node.setHasOverlappingRendering(true);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // Describes 1280x720 video at 60 frames per second, using the same constructor as
        // createPerformancePoint.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static boolean isHomeRoleAvailable(RoleManager roleManager) {
        // The string is the platform's home-screen role identifier, the same value as
        // RoleManager.ROLE_HOME. The held check and the request intent use it too.
        return roleManager.isRoleAvailable("android.app.role.HOME");
    }

    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.HOME");
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object value) {
        // Plain cast: any other non-null object throws ClassCastException, while null passes
        // through as null. asRoleManager follows the same pattern.
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) value;
    }

    public static ColorStateList getColorStateList(ColorStateListDrawable colorStateListDrawable) {
        return colorStateListDrawable.getColorStateList();
    }

    public static String getApplicationProtocol(SSLSocket socket) {
        // Returns the ALPN protocol chosen during the handshake. Per the JSSE contract, this is
        // null before it is known and an empty string when none was negotiated.
        return socket.getApplicationProtocol();
    }

    public static void setNodePosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setApplicationProtocols(SSLParameters sslParameters, String[] protocols) {
        sslParameters.setApplicationProtocols(protocols);
    }

    public static RoleManager asRoleManager(Object value) {
        return (RoleManager) value;
    }

    public static RenderNode createShadowLayer() {
        // The name given to a RenderNode is only a debugging label; the shadow and main nodes are
        // otherwise created the same way.
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static void noOp() {
    }

    public static List smartActionsOf(NotificationListenerService.Ranking ranking) {
        return ranking.getSmartActions();
    }

    public static Intent createRequestHomeRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.HOME");
    }

    public static RenderNode createMainLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static boolean performancePointCovers(MediaCodecInfo.VideoCapabilities.PerformancePoint source, MediaCodecInfo.VideoCapabilities.PerformancePoint target) {
        // True when the source point can handle the target's resolution and frame rate; for
        // example, 1920x1080 at 60 covers 1280x720 at 30.
        return source.covers(target);
    }

    public static boolean isHardwareAccelerated(MediaCodecInfo codecInfo) {
        return codecInfo.isHardwareAccelerated();
    }

    public static void drawRenderNode(Canvas canvas, RenderNode node) {
        canvas.drawRenderNode(node);
    }

    public static List getSupportedPerformancePoints(MediaCodecInfo.VideoCapabilities videoCapabilities) {
        return videoCapabilities.getSupportedPerformancePoints();
    }

    public static View createView(LayoutInflater layoutInflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException {
        // Passes a null prefix, so name must be the view's full class name. The
        // ClassNotFoundException that LayoutInflater throws when it cannot load the class
        // propagates to the caller.
        return layoutInflater.createView(context, name, null, attrs);
    }

    public static boolean isVendorInfo(MediaCodecInfo codecInfo) {
        return codecInfo.isVendor();
    }
}
