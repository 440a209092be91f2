package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class JoinUtils {
    private JoinUtils() {
    }

    /**
     * Lists at most limit items, comma separated; the rest are cut to truncated ("…" when null).
     */
    public static String joinItems(Collection items, int limit, CharSequence truncated, Function1 transform) {
        return CollectionsKt.joinToString(items, ", ", "", "", limit, truncated == null ? "…" : truncated, transform);
    }
}
