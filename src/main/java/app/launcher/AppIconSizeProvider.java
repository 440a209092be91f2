package app.launcher;

/**
 * The size, in pixels, of the largest icon the launcher has recently drawn (IconSizeManager).
 */
public interface AppIconSizeProvider {
    int getMaxIconSize();
}
