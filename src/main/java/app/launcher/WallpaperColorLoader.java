/*
 * Decides whether the launcher's wallpaper colors need recomputing and, if so, builds a
 * WallpaperColorPalette and returns it inside a WallpaperUpdate. The stored wallpaper id and color
 * variant on the shared WallpaperPalette state are compared with current values; when nothing
 * changed and dark mode is off, it returns null. Colors come first from platform WallpaperColors,
 * taken from the state or queried from the manager. Failing that, they are extracted from an
 * image. invoke and create follow the coroutine pattern: each call builds a fresh instance on the
 * same state and runs the body once.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import dralalio.launcher.theming.WallpaperColorPalette;

import java.io.InputStream;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperColorLoader extends BaseSuspendFunction implements Function2 {
    public WallpaperColorLoader(WallpaperPalette wallpaperPalette, Continuation continuation) {
        super(2, continuation);
        this.state = wallpaperPalette;
    }

    public final WallpaperPalette state;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. The body has no suspension points, so it runs
        // straight through.
        ResultKt.throwOnFailure(obj);
        WallpaperPalette state = this.state;
        SharedPreferences prefs = state.prefs;
        // -1 is the default when no id has been saved, and it also stands for an unknown current
        // id.
        int savedId = prefs.getInt("dralalio.launcher.key.WALLPAPER_ID", -1);
        WallpaperManager wallpaperManager = state.wallpaperManager;
        int currentId;
        // Without id support, or if the lookup throws NullPointerException, the current id is -1,
        // which forces recomputation below.
        if (FeatureFlags.supportsWallpaperId) {
            try {
                currentId = WallpaperCompat.getWallpaperId(wallpaperManager);
            } catch (NullPointerException e) {
                ErrorReporter2.error(e);
                currentId = -1;
            }
        } else {
            currentId = -1;
        }
        int appliedVersion = state.referenceColor;
        // Recompute when dark mode is on, the id changed or is unknown, or referenceColor differs
        // from colorVariant. Example: saved 5, current 5, equal variants and no dark mode skips to
        // the final return null.
        if (state.darkMode || currentId != savedId || currentId == -1 || appliedVersion != state.colorVariant) {
            // Colors already held on the state are used before asking the manager.
            WallpaperColors colors = state.colors;
            WallpaperColorPalette palette = null;
            if (FeatureFlags.supportsWallpaperColors) {
                try {
                    if (colors == null) {
                        colors = WallpaperCompat.getWallpaperColors(wallpaperManager);
                    }
                    if (colors != null) {
                        // Colors are forced to be fully opaque
                        int primary = colors.getPrimaryColor().toArgb() & 0xffffff | 0xff000000;
                        Color secondaryColor = WallpaperCompat.getSecondaryColor(colors);
                        // Example: 0x40123456 becomes 0xff123456. Secondary and tertiary stay null
                        // when the platform reports none.
                        Integer secondary = secondaryColor != null
                                ? Integer.valueOf(secondaryColor.toArgb() & 0xffffff | 0xff000000) : null;
                        Color tertiaryColor = WallpaperCompat.getTertiaryColor(colors);
                        Integer tertiary = tertiaryColor != null
                                ? Integer.valueOf(tertiaryColor.toArgb() & 0xffffff | 0xff000000) : null;
                        int colorHints;
                        try {
                            // colorHints falls back to 0 if the helper throws.
                            colorHints = ApiHelper.getColorHints(colors);
                        } catch (Exception e) {
                            ErrorReporter2.warn(e, "getColorHints not available");
                            colorHints = 0;
                        }
                        palette = new WallpaperColorPalette(primary, secondary, tertiary, colorHints);
                    }
                } catch (SecurityException e) {
                    // A SecurityException leaves palette null, so the image fallback below is
                    // tried.
                    ErrorReporter2.error(e);
                }
            }
            if (palette == null) {
                // Fall back to extracting colors from the wallpaper image itself
                WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                Drawable drawable;
                // With no live wallpaper, the static drawable is read only when WallpaperColors is
                // unsupported; otherwise no image is used.
                if (wallpaperInfo == null) {
                    if (!FeatureFlags.supportsWallpaperColors) {
                        try {
                            drawable = wallpaperManager.getDrawable();
                        } catch (Exception e) {
                            drawable = null;
                        }
                    } else {
                        drawable = null;
                    }
                } else {
                    // Live wallpapers from any package other than the checked one supply their
                    // thumbnail.
                    boolean areEqual = Intrinsics.areEqual(wallpaperInfo.getPackageName(), "net.nurik.roman.muzei");
                    Context context = state.context;
                    if (!areEqual) {
                        drawable = wallpaperInfo.loadThumbnail(context.getPackageManager());
                    } else {
                        try {
                            Uri uri = MuzeiContract.ARTWORK_URI;
                            // The main-thread check throws, and like any other failure in this
                            // block the catch turns it into a null drawable.
                            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                throw new IllegalStateException("getCurrentArtworkBitmap cannot be called on the main thread");
                            }
                            Bitmap bitmap;
                            // try-with-resources closes the stream even when decoding fails.
                            // decodeStream returns null for undecodable data.
                            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                                bitmap = BitmapFactory.decodeStream(stream);
                            }
                            if (bitmap != null) {
                                Resources resources = context.getResources();
                                drawable = new BitmapDrawable(resources, bitmap);
                            } else {
                                drawable = null;
                            }
                        } catch (Throwable e) {
                            drawable = null;
                        }
                    }
                }
                if (drawable != null) {
                    ExtractedColors extracted = null;
                    if (drawable instanceof BitmapDrawable) {
                        // A recycled bitmap is skipped, leaving extracted null.
                        if (!((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                            try {
                                extracted = ExtractedColors.fromBitmap(((BitmapDrawable) drawable).getBitmap());
                            } catch (Exception e) {
                                extracted = null;
                            }
                        }
                    } else {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        // Drawables reporting a non-positive size, for example -1, are rendered at
                        // 112x112 before scaling.
                        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                            intrinsicWidth = 112;
                            intrinsicHeight = 112;
                        }
                        // The drawable is drawn into a temporary ARGB_8888 bitmap of the scaled
                        // size, analyzed, and then recycled to free its pixels.
                        Size size = ExtractedColors.scaledSize(intrinsicWidth, intrinsicHeight);
                        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        drawable.draw(canvas);
                        extracted = ExtractedColors.fromBitmap(bitmap);
                        bitmap.recycle();
                    }
                    if (extracted != null) {
                        ArrayList colorList = extracted.colors;
                        // The first color is required, since get(0) throws on an empty list. The
                        // second and third are optional, and all are made opaque with the same
                        // mask as the platform colors.
                        int first = ((Integer) colorList.get(0)).intValue() & 0xffffff | 0xff000000;
                        Integer second = colorList.size() < 2 ? null : (Integer) colorList.get(1);
                        Integer third = colorList.size() < 3 ? null : (Integer) colorList.get(2);
                        palette = new WallpaperColorPalette(first,
                                second != null ? Integer.valueOf(second.intValue() & 0xffffff | 0xff000000) : null,
                                third != null ? Integer.valueOf(third.intValue() & 0xffffff | 0xff000000) : null,
                                extracted.colorHints);
                    }
                }
                // No source produced colors, so null is returned, as in the unchanged case.
                if (palette == null) {
                    return null;
                }
            }
            // The previous id separates a change of wallpaper from switching back to the one
            // before. Example: saved 7, previous 3, current 3 gives idChanged true but
            // isNewWallpaper false.
            int previousId = prefs.getInt("dralalio.launcher.key.WALLPAPER_ID_PREVIOUS", -1);
            int currentVersion = state.colorVariant;
            boolean versionChanged = appliedVersion != currentVersion;
            boolean idChanged = currentId != savedId;
            boolean isNewWallpaper = idChanged && currentId != previousId;
            return new WallpaperUpdate(palette, versionChanged, idChanged, isNewWallpaper, savedId, currentId,
                    currentVersion);
        }
        return null;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance for the given continuation and runs it with the unit value as
        // its result; the scope is only cast.
        return ((WallpaperColorLoader) this.create(coroutineScope, (Continuation) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance shares the same state.
        return new WallpaperColorLoader(this.state, continuation);
    }
}
