package app.launcher;

public interface ValueProvider5 {

    LifecycleRegistry getValue();
}
