/*
 * Serializable holder of a millisecond count whose string form is that number alone.
 */
package app.launcher;

import java.io.Serializable;

public final class BackoffState implements Serializable {

    public long millis;

    @Override
    public String toString() {
        return String.valueOf(millis);
    }

}
