package app.launcher;

public final class IconConfigCompanion {
}
