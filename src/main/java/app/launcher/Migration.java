package app.launcher;

/**
 * Secondary type key of the ItemGroupLoader binding (ListenerKey 26); ItemGroupLoader implements it.
 */
public interface Migration {
}
