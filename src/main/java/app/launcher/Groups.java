package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.HashMap;

import dralalio.launcher.savesystem.Database;

/**
 * What every ItemInfo is built with: the context, the own user, the shared icon maps, the
 * database, the user services, an icon factory session and analytics.
 */
public final class Groups {
    public final Context context;
    public final UserHandle userHandle;
    public final IconMaps dispatcher;
    public final Database database;
    public final UserManager userProfile;
    public final UserProfileCache userCache;
    public final IconFactory iconFactory;
    public final Analytics3 analytics;

    public Groups(Context context, Database database, UserProfileCache userCache, Analytics3 analytics) {
        this.context = context;
        this.userHandle = Process.myUserHandle();
        this.dispatcher = new IconMaps();
        this.database = database;
        this.userProfile = context.getSystemService(UserManager.class);
        this.userCache = userCache;
        this.iconFactory = userCache.newSession();
        this.analytics = analytics;
    }

    /**
     * Icons of shared items, keyed by item key, so that all items with an equal key show one
     * drawable.
     */
    public static final class IconMaps {
        public final HashMap<Object, Drawable> icons = new HashMap<>();
        public final HashMap<Object, Drawable> badgedIcons = new HashMap<>();
    }
}
