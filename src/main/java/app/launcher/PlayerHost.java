package app.launcher;

/**
 * Owner of the player that a sheet's video item (Dialogs.addVideoSheet) plays on.
 */
public interface PlayerHost {
}
