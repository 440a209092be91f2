package app.launcher;

/**
 * Implementers expose a Dispatcher as their key.
 */
public interface Keyed extends AppContextHolder {

   Dispatcher getKey();
}
