package app.launcher;

import android.content.SharedPreferences;

/**
 * Lazily resolves one service from the host activity's context provider. The type chosen at
 * construction selects which class is looked up.
 */
public final class ServiceProvider implements LazyProvider2 {
    public final int type;
    public final HostActivity resolver;

    public ServiceProvider(int i, HostActivity hostActivity) {
        type = i;
        resolver = hostActivity;
    }

    /**
     * The lookup runs again on every call, and nothing is cached here. Types 0 to 7 select a
     * specific service class. Any other value, including a negative one, falls through to
     * Launcher, so a mistyped index resolves silently instead of failing.
     */
    @Override
    public final Object getService() {
        switch (type) {
            case 0:
                ActivityContextProvider p = ActivityContextProvider.forActivity(resolver);
                return p.get(ClassKeys.of(Icon2.class), null, null);
            case 1:
                ActivityContextProvider p2 = ActivityContextProvider.forActivity(resolver);
                return p2.get(ClassKeys.of(Haptics.class), null, null);
            case 2:
                ActivityContextProvider p3 = ActivityContextProvider.forActivity(resolver);
                return p3.get(ClassKeys.of(CoroutineScopeHolder.class), null, null);
            case 3:
                ActivityContextProvider p4 = ActivityContextProvider.forActivity(resolver);
                return p4.get(ClassKeys.of(SharedPreferences.class), null, null);
            case 4:
                ActivityContextProvider p5 = ActivityContextProvider.forActivity(resolver);
                return p5.get(ClassKeys.of(ColorPrefs.class), null, null);
            case 5:
                ActivityContextProvider p6 = ActivityContextProvider.forActivity(resolver);
                return p6.get(ClassKeys.of(Badge2.class), null, null);
            case 6:
                ActivityContextProvider p7 = ActivityContextProvider.forActivity(resolver);
                return p7.get(ClassKeys.of(Notifier.class), null, null);
            case 7:
                ActivityContextProvider p8 = ActivityContextProvider.forActivity(resolver);
                return p8.get(ClassKeys.of(Folders.class), null, null);
            default:
                ActivityContextProvider p9 = ActivityContextProvider.forActivity(resolver);
                return p9.get(ClassKeys.of(Launcher.class), null, null);
        }
    }
}
