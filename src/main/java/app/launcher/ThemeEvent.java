package app.launcher;

/**
 * The account's user state: whether the user has Pro, is signed in, and whether the Pro state
 * only lasts for a limited time (so it must be refreshed when the clock changes). A signed-out
 * user is all false.
 */
public final class ThemeEvent {
    public final boolean isPro;
    public final boolean signedIn;
    public final boolean isTimeLimited;
    /** The Pro state under the names the feature gates read it by. */
    public final boolean enabled;
    public final boolean supported;
    public final boolean unlocked;
    public final boolean isActive;
    public final boolean granted;
    public final boolean allowed;
    /** The account holds Pro now. */
    public final boolean active;
    /** The account's time-limited Pro has run out. */
    public final boolean expired;

    public ThemeEvent(boolean isPro, boolean signedIn, boolean isTimeLimited) {
        this(isPro, signedIn, isTimeLimited, false);
    }

    public ThemeEvent(boolean isPro, boolean signedIn, boolean isTimeLimited, boolean expired) {
        this.isPro = isPro;
        this.signedIn = signedIn;
        this.isTimeLimited = isTimeLimited;
        this.enabled = isPro;
        this.supported = isPro;
        this.unlocked = isPro;
        this.isActive = isPro;
        this.granted = isPro;
        this.allowed = isPro;
        this.active = isPro;
        this.expired = expired;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeEvent)) return false;
        final ThemeEvent that = (ThemeEvent) other;
        return this.isPro == that.isPro && this.signedIn == that.signedIn
                && this.isTimeLimited == that.isTimeLimited && this.expired == that.expired;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isPro);
        result = 31 * result + Boolean.hashCode(this.signedIn);
        result = 31 * result + Boolean.hashCode(this.isTimeLimited);
        result = 31 * result + Boolean.hashCode(this.expired);
        return result;
    }

    @Override
    public String toString() {
        return "ThemeEvent(isPro=" + this.isPro + ", signedIn=" + this.signedIn
                + ", isTimeLimited=" + this.isTimeLimited + ", expired=" + this.expired + ")";
    }
}
