/*
 * Mutable holder of a name, a label and a list, with equality and hashing based on all three
 * fields.
 */
package app.launcher;

import java.util.List;
import java.util.Objects;

/**
 * A name, a label and a list of entries, compared by value.
 */
public final class LabeledEntries {

    public String name;

    public String label;

    public List entries;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabeledEntries)) return false;
        LabeledEntries that = (LabeledEntries) other;
        // Objects.equals treats two null fields as equal, so two freshly built instances compare
        // equal.
        return Objects.equals(this.name, that.name) && Objects.equals(this.label, that.label) && Objects.equals(this.entries, that.entries);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, keeping equal objects on equal hash codes.
        return Objects.hash(name, label, entries);
    }
}
