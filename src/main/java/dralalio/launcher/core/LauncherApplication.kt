package dralalio.launcher.core

import android.app.Application
import android.content.Context
import app.launcher.AppCompanion

/**
 * The application: sets up the application scope (Koin with the app's binding tables) as soon as it is created.
 */
class LauncherApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        attach(this)
    }

    companion object : AppCompanion() {
        /** Set by DebuggingInitializer from the debuggable manifest flag. */
        @JvmStatic
        var isDebug: Boolean = false

        @JvmStatic
        fun attach(context: Context) {
            init(context)
        }
    }
}
