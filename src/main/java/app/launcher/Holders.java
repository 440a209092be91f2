package app.launcher;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The loaded service targets, each list built once on first use: the fetcher targets
 * (ObjectFactory 20) and the decoder targets (ObjectFactory 21).
 */
public final class Holders {
    public static final Lazy<List> instance = LazyKt.lazy(new ObjectFactory(20));
    public static final Lazy<List> other = LazyKt.lazy(new ObjectFactory(21));
}
