package app.launcher;

/**
 * Companion of FrameSectionList; it holds no members.
 */
public final class SectionListCompanion {
}
