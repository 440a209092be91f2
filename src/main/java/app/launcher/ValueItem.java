package app.launcher;

public interface ValueItem {
}
