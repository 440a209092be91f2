package app.launcher;

/**
 * Holder shared by several owners; each reads back, by cast, the fields its own kind set.
 */
public final class AnimationHost2 {
    public final int kind;
    public Object context;
    public Object parent;
    public Object scheduler;
    public Object text;
    public Object items;
    public Object pending;

    public AnimationHost2(Object context) {
        this.kind = 0;
        this.context = context;
    }

    public AnimationHost2(int kind, Object context, Object parent) {
        this.kind = kind;
        this.context = context;
        this.parent = parent;
    }
}
