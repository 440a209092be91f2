/*
 * A value object recording one flag; equality, hashing and the text form all derive only from that
 * flag.
 */
package app.launcher;

public final class WaitingForConnection extends AbstractPlanBase {

    public final boolean hasNetworkCapableConnection;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingForConnection)) {
            return false;
        }
        WaitingForConnection that = (WaitingForConnection) obj;
        // Base-class state is not compared, so any two instances with equal flags are equal.
        return hasNetworkCapableConnection == that.hasNetworkCapableConnection;
    }

    @Override
    public int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so equal
        // objects hash alike.
        return hasNetworkCapableConnection ? 1231 : 1237;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WaitingForConnection(hasNetworkCapableConnection=");
        sb.append(hasNetworkCapableConnection);
        sb.append(")");
        return sb.toString();
    }

    public WaitingForConnection(boolean z) {
        hasNetworkCapableConnection = z;
    }
}
