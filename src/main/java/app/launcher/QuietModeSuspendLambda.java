/*
 * Suspending task that sets quiet mode on every user profile whose type matches profileType. It
 * uses the given value, or a value derived from the current state when quietMode is null. create
 * copies the captured arguments into a new instance for each run, and invoke runs it right away
 * and returns Unit.
 */
package app.launcher;

import android.os.UserHandle;

import dralalio.launcher.item_info.SetQuietModeException;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class QuietModeSuspendLambda extends BaseSuspendFunction implements Function2 {

    public final Boolean quietMode;
    public final ProfileType profileType;
    public final UserProfileCache userManager;

    public QuietModeSuspendLambda(UserProfileCache userProfileCache, ProfileType profileType, Boolean bool, Continuation completion) {
        super(2, completion);
        this.userManager = userProfileCache;
        this.profileType = profileType;
        this.quietMode = bool;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QuietModeSuspendLambda(this.userManager, this.profileType, this.quietMode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((QuietModeSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        UserProfileCache userManager = this.userManager;
        if (!userManager.hasMultipleProfiles()) {
            // Fails before touching any profile when the cache does not report multiple profiles.
            throw new SetQuietModeException("No user profile found", null, 2);
        } else {
            for (UserHandle handle : userManager.getUserHandles()) {
                if (userManager.getProfileType(handle) == this.profileType) {
                    // Example: a null quietMode on a device without support sets true; with
                    // support and the profile currently quiet, it sets false.
                    Boolean bool = quietMode;
                    // Without an explicit value, the current quiet mode state is toggled where supported
                    AccessibilityHelper.setQuietMode(userManager.userManager, bool != null ? bool : FeatureFlags.supportsQuietMode ? true ^ PlatformCompat.isQuietModeEnabledFor(userManager.userManager, handle) : true, handle);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
