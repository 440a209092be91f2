package app.launcher;

// Marker interface.
public interface SupportItem20 {

}
