package app.launcher;

/**
 * Adds no members beyond those of ParserBase.
 */
public interface ParserMarker extends kotlin.Function {
}
