/*
 * Enumerates three render modes: automatic, hardware and software.
 */
package app.launcher;

public enum RenderMode {
    AUTOMATIC,

    HARDWARE,

    SOFTWARE
}
