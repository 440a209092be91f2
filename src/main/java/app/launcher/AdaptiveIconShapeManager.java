/*
 * Keeps the launcher's adaptive icon mask in step with shared preferences. The constructor
 * restores the saved path data, or DEFAULT when none is stored. It parses that path data and
 * publishes it through IconMaskHolder.iconMaskSpec, then registers for preference changes. When
 * the shape choice or the reshape flag changes, refreshShape maps the stored integer to path data,
 * persists it, applies it and asks the listener, if one is set, to reload icons.
 */
package app.launcher;

import timber.log.Timber;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;
import androidx.core.graphics.PathParser;

import dralalio.launcher.util.SwitchCaseException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AdaptiveIconShapeManager
        implements IconShapeSource, SharedPreferences.OnSharedPreferenceChangeListener
{

    private static final String ORIGIN =
            "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";

    private static final String DEFAULT =
            "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";

    private static final String TRIM =
            "M50,0L80,0 A20,20,0,0 1 100,20 "
            + "L100,80 A20,20,0,0 1 80,100 "
            + "L20,100 A20,20,0,0 1 0,80 "
            + "L 0,20 A20,20,0,0 1 20,0z";

    private static final String SYSTEM = "config_icon_mask";

    public static final ShapeCompanion Companion = new ShapeCompanion();

    public final SharedPreferences preferences;

    public final Context context;

    public IconPackController listener;

    public boolean reshapeNonAdaptive;

    /**
     * Holds the last path string that was applied, either the requested one or DEFAULT after a
     * parse failure; refreshShape compares against it to detect a change.
     */
    public final AtomicReference<String> currentShapePath = new AtomicReference<>();

    public AdaptiveIconShapeManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        reshapeNonAdaptive = preferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);
        String path = preferences.getString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", null);
        if (path == null) {
            path = DEFAULT;
        }
        // Applied before registering the listener, so the mask is in place before any change
        // callback can run.
        applyShapePath(path);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Parses first, so the reference and the mask are only set to a string that parsed; any
     * runtime failure is reported and replaced by DEFAULT, leaving a usable mask.
     */
    public void applyShapePath(String path) {
        AtomicReference<String> ref = currentShapePath;
        try {
            Path parsed = PathParser.createPathFromPathData(path);
            ref.set(path);
            IconMaskHolder.iconMaskSpec.set(parsed);
        } catch (RuntimeException e) {
            IllegalStateException t = new IllegalStateException("Invalid path string: ".concat(path), e);
            ErrorReporter2.report(t);
            // fall back to the default shape
            Path parsed = PathParser.createPathFromPathData(DEFAULT);
            ref.set(DEFAULT);
            IconMaskHolder.iconMaskSpec.set(parsed);
        }
    }

    /**
     * Maps the stored shape choice to path data; values other than 1 to 4 throw
     * SwitchCaseException.
     */
    public String shapePathFor(int shape) {
        switch (shape) {
        case 2:
            return ORIGIN;
        case 3:
            return DEFAULT;
        case 4:
            return TRIM;
        case 1: {
            // the system's own icon mask, if the platform defines one
            Context ctx = context;
            Resources resources = Resources.getSystem();
            // getIdentifier returns 0 when the platform has no such resource, which selects ORIGIN
            // instead.
            int id = resources.getIdentifier(SYSTEM, "string", "android");
            if (id != 0) {
                return ctx.getResources().getString(id);
            } else {
                return ORIGIN;
            }
        }
        default:
            throw new SwitchCaseException(shape);
        }
    }

    public void refreshShape(boolean followTheme) {
        String currentShape = currentShapePath.get();
        SharedPreferences prefs = preferences;
        String shape = shapePathFor(
                prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 3));
        // For example, a stored choice of 4 while DEFAULT is current yields TRIM, which differs,
        // so the shape reloads; followTheme true forces a reload even when the strings match.
        boolean shouldReload = !Objects.equals(currentShape, shape) || followTheme;
        if (shouldReload) {
            SharedPreferences.Editor edit = prefs.edit();
            // Persisting lets the constructor restore this shape on the next start; this key is
            // ignored by onSharedPreferenceChanged, so writing it does not recurse.
            edit.putString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", shape);
            edit.apply();
            applyShapePath(shape);
            Timber.d(
                    "adaptive icon shape changed: " + currentShape + " -> " + shape);
            IconPackController picker = listener;
            if (picker != null) {
                picker.reloadIcons();
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (Objects.equals(key, "dralalio.launcher.key.ICON_SHAPE")) {
            refreshShape(true);
        } else if (Objects.equals(key, "dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS")) {
            // Reread before refreshing, so the reload sees the new flag value.
            reshapeNonAdaptive = preferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);
            refreshShape(true);
        }
    }

}
