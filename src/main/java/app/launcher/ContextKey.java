package app.launcher;

import android.content.Context;

/**
 * A key made of a context and a number (ThemeSetupFunction uses a theme name's hash); keys with
 * the same context and number are equal.
 */
public final class ContextKey {
    public final Context context;
    public final int id;

    public ContextKey() {
        this(null, 0);
    }

    public ContextKey(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ContextKey)) {
            return false;
        }
        ContextKey other = (ContextKey) obj;
        return this.id == other.id && (this.context == null ? other.context == null : this.context.equals(other.context));
    }

    @Override
    public int hashCode() {
        return (this.context == null ? 0 : this.context.hashCode()) * 31 + this.id;
    }
}
