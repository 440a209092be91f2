package app.launcher;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Boxed form of a result's raw value: either the value itself or a kotlin.Result.Failure. Java
 * continuations box what they return with it, as they cannot call Result's own boxing.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // The value of a successful result, or null for a failure.
    public static Object valueOrNull(Object result) {
        Object raw = result instanceof ResultBox ? ((ResultBox) result).value : result;
        return raw instanceof Result.Failure ? null : raw;
    }

    public static Object unwrap(Object result) {
        return valueOrNull(result);
    }

    // The exception of a failed result, or null for a success.
    public static Throwable exceptionOrNull(Object result) {
        Object raw = result instanceof ResultBox ? ((ResultBox) result).value : result;
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }
}
