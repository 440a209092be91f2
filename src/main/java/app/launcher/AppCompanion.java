package app.launcher;

import android.content.Context;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * The application companion: starts the application scope once, from whichever entry point Android runs first.
 */
public class AppCompanion {

    public static synchronized void init(Context context) {
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            return;
        }
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, context.getApplicationContext());
        GlobalContext.INSTANCE.startKoin(application);
    }
}
