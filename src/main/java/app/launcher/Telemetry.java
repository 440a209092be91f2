package app.launcher;

/**
 * The telemetry singleton of the root module; it is also found under Marker21 (DialogHandler kind
 * 16). SwitchingProvider kind 11 builds it with no arguments.
 */
public final class Telemetry implements Marker21 {
}
