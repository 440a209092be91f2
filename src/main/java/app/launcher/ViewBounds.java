package app.launcher;

public final class ViewBounds {
}
