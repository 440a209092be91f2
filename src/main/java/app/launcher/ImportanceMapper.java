package app.launcher;

/**
 * RankedNotification's companion; it holds no members.
 */
public final class ImportanceMapper {
}
