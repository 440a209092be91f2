/*
 * Immutable record of a process: its name, pid, importance and whether it is the default process,
 * with value equality, hashing and a readable string form.
 */
package app.launcher;

public final class ProcessDetails2
    extends BaseMarker {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails2(final int pid, final int importance, final String processName, final boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity shortcut; otherwise all four fields must match.
        if (other == this) {
            return true;
        } else if (other instanceof BaseMarker) {
            final ProcessDetails2 that = (ProcessDetails2) ((BaseMarker) other);
            if (this.processName.equals(that.processName) && this.pid == that.pid
                && this.importance == that.importance && this.defaultProcess == that.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, with the boolean mapped to 1231
        // or 1237 as Boolean.hashCode does. For example, with name hash h the result is
        // ((((h^1000003)*1000003^pid)*1000003^importance)*1000003)^1231 when defaultProcess is
        // true; int overflow simply wraps.
        return ((((this.processName.hashCode() ^ 1000003) * 1000003)
            ^ this.pid) * 1000003 ^ this.importance) * 1000003 ^ (
            this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + this.processName
            + ", pid=" + this.pid
            + ", importance=" + this.importance
            + ", defaultProcess=" + this.defaultProcess
            + "}";
    }

}
