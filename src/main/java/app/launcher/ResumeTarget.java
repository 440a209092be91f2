/*
 * One-argument callback in suspend form: it takes an argument and a Continuation and returns an
 * Object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface ResumeTarget {
    Object resume(Object arg, Continuation continuation);
}
