package app.launcher;

/**
 * The type converters of a Room DAO (category text to AppCategory, see CategoryParser); each DAO
 * holds one, as Room's generated code does.
 */
public final class Catalog {
}
