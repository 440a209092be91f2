package app.launcher;

import androidx.lifecycle.Lifecycle;

/**
 * Maps each lifecycle event's ordinal to a small int for switch statements: ON_START to 1, ON_STOP
 * to 2, every other event to 0.
 */
public abstract class LifecycleEventMap {
    public static final int[] EVENT_SWITCH_MAP;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        EVENT_SWITCH_MAP = map;
    }
}
