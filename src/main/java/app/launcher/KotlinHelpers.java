package app.launcher;

import kotlin.Result;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    // Result.getOrNull: a failure reads as null (a malformed stored value counts as absent).
    public static Object unwrapResult(Object result) {
        return result instanceof Result.Failure ? null : result;
    }
}
