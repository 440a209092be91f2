/*
 * Value object for one thread in a report, holding its name, importance and list of stack frames,
 * with equality, hashing and text built from all three fields.
 */
package app.launcher;

import java.util.List;

public final class ThreadSnapshot extends ReportThread {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(int importance, String name, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReportThread) {
            ReportThread other = (ReportThread) o;
            ThreadSnapshot snapshot = (ThreadSnapshot) other;
            // Names are compared first, and importance and frames are compared only when the names
            // match.
            if (name.equals(snapshot.name)) {
                ThreadSnapshot other2 = (ThreadSnapshot) other;
                return importance == other2.importance && frames.equals(other2.frames);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplication by 1000003, in the order name,
        // importance, frames. For a name hash h, importance 1 and frames hash f, the result is
        // ((((h ^ 1000003) * 1000003) ^ 1) * 1000003) ^ f. Overflow wraps, and snapshots that are
        // equal give equal hashes.
        return ((((name.hashCode() ^ 1000003) * 1000003) ^ importance) * 1000003) ^ frames.hashCode();
    }

    @Override
    public final String toString() {
        // The output takes the form Thread{name=main, importance=5, frames=[...]}.
        return "Thread{name=" + name + ", importance=" + importance + ", frames=" + frames + "}";
    }
}
