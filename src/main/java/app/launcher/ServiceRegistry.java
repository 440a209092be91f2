/*
 * Builds once, at class initialization, a list of coroutine exception handlers holding a single
 * AndroidExceptionPreHandler, and exposes it through the static services field.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        // Any failure while creating the handler is rethrown as ServiceConfigurationError.
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
