/*
 * Wraps a SwitchFunction as a java.util.function.BiFunction so it can be given to APIs that take
 * one, such as ConcurrentHashMap.compute in PlatformCompat.computeForUser.
 */
package app.launcher;

import android.os.UserHandle;

import java.util.function.BiFunction;

public final class BiFunctionAdapter implements BiFunction<UserHandle, ProfileType, ProfileType> {
    public final SwitchFunction delegate;

    public BiFunctionAdapter(SwitchFunction function) {
        this.delegate = function;
    }

    @Override
    public final ProfileType apply(UserHandle obj, ProfileType obj2) {
        // A delegate result that is not a ProfileType fails here with ClassCastException, while a
        // null result passes through.
        return (ProfileType) delegate.invoke(obj, obj2);
    }
}
