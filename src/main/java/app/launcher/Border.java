package app.launcher;

public final class Border {
}
