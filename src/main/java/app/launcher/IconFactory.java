package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

import java.util.HashMap;

/**
 * A session over the profiles of UserProfileCache: each user's lock state is asked once and then
 * kept for the session.
 */
public final class IconFactory {
    public final UserProfileCache userCache;
    private final HashMap<UserHandle, Boolean> unlocked = new HashMap<>();

    public IconFactory(UserProfileCache userCache) {
        this.userCache = userCache;
    }

    /**
     * A profile is unlocked when its user is unlocked and not in quiet mode (a locked private
     * space is in quiet mode).
     */
    public boolean isUnlocked(UserHandle user) {
        Boolean state = unlocked.get(user);
        if (state == null) {
            UserManager userManager = userCache.userManager;
            state = userManager.isUserUnlocked(user) && !userManager.isQuietModeEnabled(user);
            unlocked.put(user, state);
        }
        return state;
    }
}
