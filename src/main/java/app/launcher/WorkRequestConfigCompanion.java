package app.launcher;

public final class WorkRequestConfigCompanion {
}
