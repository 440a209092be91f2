/*
 * Produces launcher shortcut icons as Drawables, either from an action name, from an image URI, or
 * as a fallback showing the label's first letter or a generic link glyph. Tinted icons take their
 * color from lookupColor, which queries the database by key and by the current user serial number
 * and otherwise uses the shortcut foreground color resource. The link glyph is the exception and
 * always uses the two color resources. URIs are resolved through loadDrawableFromUri, and
 * createShortcutIcon swallows its exceptions so that a broken URI still yields a fallback icon.
 */
package app.launcher;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;
import androidx.room.util.DBUtil;
import kotlin.text.StringsKt;

public final class Logger3 {
    public static final IconFactoryCompanion Companion;
    public final Context context;
    public final Database database;
    /**
     * Supplies mySerialNumber, so color lookups are scoped to the current user profile.
     */
    public final UserProfileCache settings;

    static {
        Companion = new IconFactoryCompanion();
    }

    public Logger3(final Context context, final Database database, final UserProfileCache settings) {
        this.context = context;
        this.database = database;
        this.settings = settings;
    }

    /**
     * Accepts only "email", "call" and "sms". Each hash test is confirmed by equals, so any other
     * action, even one that shares a hash, ends in SwitchCaseException. s2 is the color key passed
     * on to lookupColor.
     */
    public final ThemedShortcutIcon createActionIcon(final String s, final String s2) {
        final int hashCode = s.hashCode();
        if (hashCode != 114009) {
            if (hashCode != 3045982) {
                if (hashCode == 96619420 && s.equals("email")) {
                    return this.createThemedIcon(this.context.getDrawable(R.drawable.ic_unthemed_email), s2);
                }
            }
            else if (s.equals("call")) {
                return this.createThemedIcon(this.context.getDrawable(R.drawable.ic_unthemed_calling), s2);
            }
        }
        else if (s.equals("sms")) {
            return this.createThemedIcon(this.context.getDrawable(R.drawable.ic_ip_cat_text_messaging), s2);
        }
        throw new SwitchCaseException(s);
    }

    /**
     * Tries the URI first, then the first character of the label, then a link glyph; s is the
     * color key handed to lookupColor.
     */
    public final Drawable createShortcutIcon(final Uri uri, final CharSequence charSequence, final String s) {
        final Context context = this.context;
        ContextCompat.getColor(context, R.color.sesame_shortcut_background_color);
        Drawable drawable;
        if (uri != null) {
            try {
                final String scheme = uri.getScheme();
                if (scheme != null) {
                    final int hashCode = scheme.hashCode();
                    // Only the content and android.resource schemes, each confirmed by equals
                    // after its hash test, can yield an image; any other scheme leaves drawable
                    // null.
                    if (hashCode != -368816979) {
                        Bitmap bitmap;
                        if (hashCode == 951530617 && scheme.equals("content")
                                && (bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri)) != null) {
                            drawable = new BitmapIconDrawable(bitmap);
                        }
                        else {
                            drawable = null;
                        }
                    }
                    else {
                        Drawable loadDrawableFromUri;
                        if (scheme.equals("android.resource") && (loadDrawableFromUri = loadDrawableFromUri(context, uri)) != null) {
                            // When the commonIcon query flag is true the resource is tinted like
                            // the action icons; otherwise it is wrapped with the constant factor
                            // given to DrawableWrapperBase.
                            if (uri.getBooleanQueryParameter("commonIcon", false)) {
                                drawable = this.createThemedIcon(loadDrawableFromUri, s);
                            }
                            else {
                                drawable = new DrawableWrapperBase(loadDrawableFromUri, 0.9166667f);
                            }
                        }
                        else {
                            drawable = null;
                        }
                    }
                }
                else {
                    drawable = null;
                }
            }
            catch (Exception | OutOfMemoryError ex) {
                drawable = null;
            }
        }
        else {
            drawable = null;
        }
        if (drawable != null) {
            return drawable;
        }
        // An empty label gives null here and skips to the link glyph; for example, a label of
        // "Maps" draws "M".
        final Character firstLetterOf = StringsKt.firstOrNull(charSequence);
        if (firstLetterOf != null) {
            final Integer lookupColor = this.lookupColor(s);
            int intValue;
            if (lookupColor != null) {
                intValue = lookupColor;
            }
            else {
                intValue = ContextCompat.getColor(context, R.color.sesame_shortcut_foreground_color);
            }
            // The letter is drawn with the ContrastColor derived from the chosen color, paired
            // with that color itself.
            final ContrastColor c = new ContrastColor(intValue);
            return new EmojiTextDrawable(firstLetterOf.toString(), new ColorPair(c.getColor(), intValue), null, 60);
        }
        final Drawable linkDrawable = context.getDrawable(R.drawable.ic_unthemed_link_diagonal);
        final ColorPair colorPair = new ColorPair(ContextCompat.getColor(context, R.color.sesame_shortcut_foreground_color),
                ContextCompat.getColor(context, R.color.sesame_shortcut_background_color));
        return new ThemedShortcutIcon(linkDrawable, colorPair, 0.0f, null, 12);
    }

    public final ThemedShortcutIcon createThemedIcon(final Drawable drawable, final String s) {
        // mutate() gives the wrapped drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        final Drawable mutate = DrawableUtils.wrap(drawable).mutate();
        final Integer lookupColor = this.lookupColor(s);
        final Context context = this.context;
        final int intValue = lookupColor != null ? lookupColor.intValue()
                : ContextCompat.getColor(context, R.color.sesame_shortcut_foreground_color);
        final int resolveColor = ContextCompat.getColor(context, R.color.sesame_shortcut_background_color);
        // ColorMath adjusts the foreground against the background color before pairing, so the
        // drawn color may differ from the stored one.
        final int findContrastColor = ColorMath.findContrastColor(intValue, resolveColor, 1, true, 2.0);
        final ColorPair colorPair = new ColorPair(findContrastColor, resolveColor);
        return new ThemedShortcutIcon(mutate, colorPair, 0.0f, null, 12);
    }

    /**
     * Resolves an android.resource URI to a Drawable in the package named by its authority. A null
     * authority returns null, while unknown packages, bad paths and unfound resources throw
     * IllegalArgumentException.
     */
    public static Drawable loadDrawableFromUri(Context context, final Uri uri) {
        final String authority = uri.getAuthority();
        if (authority == null) {
            return null;
        }
        // A package context is needed for another package so that its resources resolve; for the
        // app's own package the current context is used as is.
        if (!authority.equals(context.getPackageName())) {
            try {
                context = context.createPackageContext(authority, 0);
            }
            catch (PackageManager.NameNotFoundException obj) {
                // keep the current context when the authority matches its package name
                if (!AliasUtils.matchesAuthority(authority, context.getPackageName(), false)) {
                    throw new IllegalArgumentException("Failed to obtain context or unrecognized Uri format for: " + uri, obj);
                }
            }
        }
        final int size = uri.getPathSegments().size();
        int n;
        if (size != 1) {
            if (size != 2) {
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri);
            }
            final List<String> pathSegments2 = uri.getPathSegments();
            final String authority2 = uri.getAuthority();
            final String s = pathSegments2.get(0);
            final String s2 = pathSegments2.get(1);
            // The identifier is looked up under the URI authority as the package name.
            n = context.getResources().getIdentifier(s2, s, authority2);
            if (n == 0) {
                // If the named package lacks the resource, the system "android" package is tried
                // before failing.
                n = Resources.getSystem().getIdentifier(s2, s, "android");
                if (n == 0) {
                    throw new IllegalArgumentException("Failed to find resource id for: " + uri);
                }
            }
        }
        else {
            final List<String> pathSegments = uri.getPathSegments();
            try {
                n = Integer.parseInt(pathSegments.get(0));
            }
            catch (NumberFormatException obj2) {
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri, obj2);
            }
        }
        return ContextCompat.getDrawable(context, n);
    }

    /**
     * Returns null for a null key, a missing row or a stored 0, and otherwise the stored color
     * int. The query runs blocking on the calling thread.
     */
    public final Integer lookupColor(final String s) {
        if (s != null) {
            final DatabaseAccess databaseAccess = this.database.getDatabaseAccess();
            final UserProfileCache settings = this.settings;
            // The key is paired with the user serial number so each profile keeps its own colors.
            final IconLookupQuery iconLookupQuery = new IconLookupQuery(0, settings.mySerialNumber, s);
            final Integer color = (Integer) DBUtil.performBlocking(databaseAccess.db, true, false, iconLookupQuery);
            // a stored value of 0 counts as no color
            if (color == null || color.intValue() != 0) {
                return color;
            }
        }
        return null;
    }
}
