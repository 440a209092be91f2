package app.launcher;

/**
 * The key of a launcher item: its row id within its kind (sub id) and the kind (type: 0 app,
 * 1 widget, 2 shortcut, ...). Packed into one int as the type in the top byte over a 24-bit sub id.
 */
public final class Icon2 {
    public final int id;
    public final int subId;
    public final int type;

    public Icon2(int id, int type) {
        this.id = id;
        this.subId = id;
        this.type = type;
    }

    public Icon2(long id, int type) {
        this((int) id, type);
    }

    public final int getId() {
        return id;
    }

    public final int getSubId() {
        return subId;
    }

    public final int getType() {
        return type;
    }

    public final int toPackedId() {
        return (type << 24) | subId;
    }

    public final int stableHash() {
        return toPackedId();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Icon2)) return false;
        Icon2 key = (Icon2) other;
        return id == key.id && type == key.type;
    }

    @Override
    public int hashCode() {
        return toPackedId();
    }

    @Override
    public String toString() {
        return "Icon2(id=" + id + ", type=" + type + ")";
    }
}
