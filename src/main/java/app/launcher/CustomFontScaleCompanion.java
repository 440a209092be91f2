package app.launcher;

public final class CustomFontScaleCompanion {
}
