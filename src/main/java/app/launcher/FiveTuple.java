/*
 * Immutable holder for five related values, set once in the constructor in argument order and
 * exposed as the public final fields first through fifth.
 */
package app.launcher;

public final class FiveTuple {

    public final Accounts first;

    public final UserProfileCache second;

    public final EmptyMarker7 third;

    public final SettingsStore fourth;

    public final PrefsListener fifth;

    public FiveTuple(Accounts from, UserProfileCache local, EmptyMarker7 defaultAccountException, SettingsStore loadOptionsResponse, PrefsListener inAppLoginOptions) {
        this.first = from;
        this.second = local;
        this.third = defaultAccountException;
        this.fourth = loadOptionsResponse;
        this.fifth = inAppLoginOptions;
    }
}
