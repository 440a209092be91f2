package app.launcher;

/**
 * BaseSheetDialog's companion object; it has no members.
 */
public final class BaseSheetDialogCompanion {
}
