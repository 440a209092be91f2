/*
 * A value type describing one process by name, pid, importance and a default-process flag.
 * Equality compares all four fields, and the hash and text form combine them in the same order.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    /**
     * The parameter order differs from the field order: pid and importance come first, then the
     * name, then the flag.
     */
    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessDetails)) return false;
        ProcessDetails o = (ProcessDetails) other;
        // The names are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.processName, o.processName)) return false;
        if (this.pid != o.pid) return false;
        if (this.importance != o.importance) return false;
        return this.isDefaultProcess == o.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with a multiplier of 31, adding the flag as 1 or 0. For a name hash
        // of 0, pid 2, importance 3 and default true, the result is ((0*31+2)*31+3)*31+1 = 2016.
        int result = (this.processName.hashCode() * 31 + this.pid) * 31 + this.importance;
        int defaultFlag = this.isDefaultProcess ? 1 : 0;
        return result * 31 + defaultFlag;
    }

    @Override
    public final java.lang.String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid +
                ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess
                + ")";
    }
}
