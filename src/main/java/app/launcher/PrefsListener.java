package app.launcher;

/**
 * Key under which the default-launcher trial is bound; it is told when it is attached.
 */
public interface PrefsListener {
    void onAttach();
}
