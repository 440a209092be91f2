/*
 * Bundles ten collaborators, including a context, preferences, two lazy values, an executor and a
 * coroutine scope, into one immutable value object that the constructor fills once. Equality,
 * hashing and the text form all use every field, so two instances built from equal references
 * compare equal and hash alike. No field is checked for null, and equals and hashCode call methods
 * on each field directly, so every constructor argument must be non-null.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class Accounts {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final LazyValue screenManagerLazy;
    public final LazyValue scrollManagerLazy;
    public final FabStateHolder screenDecorationsManager;
    public final TaskExecutor feedRepository;
    public final AnimationState dimensionsManager;
    public final NotificationHsiManager notificationHsiManager;
    public final CoroutineScope coroutineScope;
    public final ControllerRef hapticsManager;

    public final boolean equals(Object o) {
        Accounts payload;
        Context context;
        // Returns true at once for the same reference. Otherwise it compares fields in declaration
        // order with short-circuit &&, so the first unequal field ends the check. A null or
        // non-Accounts argument fails instanceof and yields false.
        return this == o || (o instanceof Accounts && this.context.equals((context = (payload = (Accounts) o).context)) && this.sharedPreferences.equals(payload.sharedPreferences) && this.screenManagerLazy.equals(payload.screenManagerLazy) && this.scrollManagerLazy.equals(payload.scrollManagerLazy) && this.screenDecorationsManager.equals(payload.screenDecorationsManager) && this.feedRepository.equals(payload.feedRepository) && this.dimensionsManager.equals(payload.dimensionsManager) && this.notificationHsiManager.equals(payload.notificationHsiManager) && this.coroutineScope.equals(payload.coroutineScope) && this.hapticsManager.equals(payload.hapticsManager));
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with the usual multiply-by-31 scheme, in the same order that
        // equals compares them, so equal objects get equal hashes. For two fields hashing to 1 and
        // 2, the result would be 1*31+2 = 33; int overflow simply wraps.
        int hashCode = this.context.hashCode() * 31;
        int hashCode2 = this.sharedPreferences.hashCode() + hashCode;
        int hashCode3 = this.screenManagerLazy.hashCode() + (hashCode2 * 31);
        int hashCode4 = this.scrollManagerLazy.hashCode() + (hashCode3 * 31);
        int hashCode5 = this.screenDecorationsManager.hashCode() + (hashCode4 * 31);
        int hashCode6 = this.feedRepository.hashCode() + (hashCode5 * 31);
        int hashCode7 = this.dimensionsManager.hashCode() + (hashCode6 * 31);
        int hashCode8 = this.notificationHsiManager.hashCode() + (hashCode7 * 31);
        int hashCode9 = this.coroutineScope.hashCode() + (hashCode8 * 31);
        return (hashCode9 * 31) + this.hapticsManager.hashCode();
    }

    public final String toString() {
        // The text starts with "Payload(". The casts to Object only select the
        // string-concatenation overload and do not change the output.
        return "Payload(context=" + this.context + ", sharedPreferences=" + this.sharedPreferences + ", screenManagerLazy=" + ((Object) this.screenManagerLazy) + ", scrollManagerLazy=" + ((Object) this.scrollManagerLazy) + ", screenDecorationsManager=" + ((Object) this.screenDecorationsManager) + ", feedRepository=" + this.feedRepository + ", dimensionsManager=" + this.dimensionsManager + ", notificationHsiManager=" + this.notificationHsiManager + ", coroutineScope=" + this.coroutineScope + ", hapticsManager=" + ((Object) this.hapticsManager) + ")";
    }

    public Accounts(Context context, SharedPreferences sharedPreferences, LazyValue screenManagerLazy, LazyValue scrollManagerLazy, FabStateHolder screenDecorationsManager, TaskExecutor feedRepository, AnimationState dimensionsManager, NotificationHsiManager notificationHsiManager, CoroutineScope coroutineScope, ControllerRef hapticsManager) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.screenManagerLazy = screenManagerLazy;
        this.scrollManagerLazy = scrollManagerLazy;
        this.screenDecorationsManager = screenDecorationsManager;
        this.feedRepository = feedRepository;
        this.dimensionsManager = dimensionsManager;
        this.notificationHsiManager = notificationHsiManager;
        this.coroutineScope = coroutineScope;
        this.hapticsManager = hapticsManager;
    }
}
