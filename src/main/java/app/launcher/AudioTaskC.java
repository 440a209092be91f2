package app.launcher;

/**
 * Koin key of the icon pack loader (IconPackLoader); callers cast it back.
 */
public interface AudioTaskC {
}
