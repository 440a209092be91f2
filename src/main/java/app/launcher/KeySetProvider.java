/*
 * Single-method contract returning an untyped Set from keys().
 */
package app.launcher;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
