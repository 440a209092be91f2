/*
 * Immutable value that pairs a user agent with a list of dates, compared and hashed on both
 * fields.
 */
package app.launcher;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // userAgent must be non-null; usedDates is stored as the given list, not a copy.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeartBeatResult)) {
            return false;
        }
        HeartBeatResult other = (HeartBeatResult) obj;
        return userAgent.equals(other.userAgent) && usedDates.equals(other.usedDates);
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the 1000003 multiplier, so equal results always hash alike.
        return ((userAgent.hashCode() ^ 1000003) * 1000003) ^ usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}
