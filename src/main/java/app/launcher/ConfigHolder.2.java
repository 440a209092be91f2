package app.launcher;

public interface ConfigHolder {
    static final Defaults Companion = Defaults.INSTANCE;
}
