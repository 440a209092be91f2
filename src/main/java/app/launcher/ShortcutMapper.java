package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Set;

import dralalio.launcher.savesystem.Database;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/**
 * Turns shortcuts from outside (LauncherApps, Sesame) into Shortcut rows. AppComponents builds a
 * fresh one for every pass.
 */
public final class ShortcutMapper {
    /**
     * Type column of a row mapped from a LauncherApps shortcut; the update pass matches live
     * shortcuts against the stored rows of this type.
     */
    public static final int TYPE_LAUNCHER_APPS = 0;
    public static final int TYPE_SESAME = 1;

    /** Set on rows the user added to the app list, as for the pinned URL shortcuts. */
    public static final int FLAG_PINNED = 2;
    /** Set on rows whose label the user changed: the label stays, the system's goes to originalLabel. */
    public static final int FLAG_RENAMED = 128;

    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final UserProfileCache userCache;
    public final AudioTaskC iconPackLoader;
    public final Bounds labelProvider;

    public ShortcutMapper(Context context, SharedPreferences preferences, Database database, UserProfileCache userCache, AudioTaskC iconPackLoader, Bounds labelProvider) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.userCache = userCache;
        this.iconPackLoader = iconPackLoader;
        this.labelProvider = labelProvider;
    }

    public static ShortcutEntity map(ShortcutMapper mapper, LaunchableItem shortcut, int flags) {
        return mapper.map(shortcut, flags);
    }

    public static ShortcutEntity map(ShortcutMapper mapper, SesameShortcut shortcut, ShortcutAction action) {
        return mapper.map(shortcut, action);
    }

    /**
     * A new row for a shortcut LauncherApps publishes, stored with the given flags. Its keys are
     * the item's: id is the package, action the shortcut id and rank the user serial.
     */
    public final ShortcutEntity map(LaunchableItem shortcut, int flags) {
        CharSequence shortLabel = shortcut.getShortLabel();
        CharSequence longLabel = shortcut.getLongLabel();
        String label = shortLabel != null ? shortLabel.toString() : (longLabel != null ? longLabel.toString() : "");
        ComponentName component = shortcut.getComponent();
        ShortcutLabelProvider labels = (ShortcutLabelProvider) this.labelProvider;
        return new ShortcutEntity(0, shortcut.getPackageName(), component != null ? component.getClassName() : null,
                shortcut.getRank(), shortcut.getAction(), joinIntents(shortcut.getIntents()),
                joinCategories(shortcut.getCategories()), label, label, labels.getCategory(label), labels.getLabel(label),
                flags, null, shortcut.getLastUsed(), TYPE_LAUNCHER_APPS, 0, 0, 0, null,
                longLabel != null ? longLabel.toString() : null, 0, null);
    }

    /**
     * A row for one action of a Sesame shortcut that the user adds to the app list, for the own
     * user; the action's intent is both its key and what it launches.
     */
    public final ShortcutEntity map(SesameShortcut shortcut, ShortcutAction action) {
        String uri = action.intent.toUri(0);
        ComponentName component = shortcut.componentName != null ? ComponentName.unflattenFromString(shortcut.componentName) : null;
        String label = shortcut.plainLabel != null ? shortcut.plainLabel : "";
        ShortcutLabelProvider labels = (ShortcutLabelProvider) this.labelProvider;
        return new ShortcutEntity(0, shortcut.packageName != null ? shortcut.packageName : "",
                component != null ? component.getClassName() : null,
                this.userCache.getSerialNumber(this.userCache.myUserHandle), uri, uri, "", label, label,
                labels.getCategory(label), labels.getLabel(label), FLAG_PINNED, null, System.currentTimeMillis(),
                TYPE_SESAME, 0, 0, 0, null, null, 0, null);
    }

    /**
     * Carries what the launcher keeps of a stored row into its re-mapped version: the row id, the
     * flags, a label the user changed, the icons, the custom icon, the usage and the rank.
     */
    public final void copyPersistentFields(ShortcutEntity stored, ShortcutEntity mapped) {
        mapped.id = stored.id;
        mapped.flags = stored.flags;
        if ((stored.flags & FLAG_RENAMED) == FLAG_RENAMED) {
            mapped.label = stored.label;
            mapped.normalizedLabel = stored.normalizedLabel;
            mapped.sectionLabel = stored.sectionLabel;
        }
        mapped.icon = stored.icon;
        mapped.iconNotBadged = stored.iconNotBadged;
        mapped.iconColor = stored.iconColor;
        mapped.originalIcon = stored.originalIcon;
        mapped.originalIconColor = stored.originalIconColor;
        mapped.iconRes = stored.iconRes;
        mapped.customIconId = stored.customIconId;
        mapped.usage = stored.usage;
        mapped.rank = stored.rank;
        mapped.appId = stored.appId;
        mapped.fallbackAppId = stored.fallbackAppId;
    }

    /**
     * One intent URI a line, the form ShortcutAction2 parses back.
     */
    static String joinIntents(Intent[] intents) {
        StringBuilder builder = new StringBuilder();
        if (intents != null) {
            for (Intent intent : intents) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(intent.toUri(0));
            }
        }
        return builder.toString();
    }

    static String joinCategories(Set<String> categories) {
        return categories != null ? String.join(",", categories) : "";
    }
}
