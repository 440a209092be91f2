package app.launcher;

/**
 * Key of AppListManager's label-node cache: keys of the same label id are equal.
 */
public final class LabelKey {
    public final int labelId;

    public LabelKey(int labelId) {
        this.labelId = labelId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelKey && ((LabelKey) other).labelId == this.labelId;
    }

    @Override
    public int hashCode() {
        return this.labelId;
    }

    @Override
    public String toString() {
        return "LabelKey(labelId=" + this.labelId + ")";
    }
}
