/*
 * Switches on debug-only tooling through App Startup when the app is installed as debuggable. The
 * manifest's debuggable flag is stored in LauncherApplication.isDebug. When it is set, StrictMode
 * thread and VM policies are installed and a Timber debug tree is planted. BuildFlags switches
 * decide which optional StrictMode checks are added.
 */
package dralalio.launcher.core.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import androidx.startup.Initializer
import app.launcher.BuildFlags
import dralalio.launcher.core.LauncherApplication
import timber.log.Timber

/**
 * Initializes the debugging helpers on debuggable builds: StrictMode policies and Timber logging.
 */
class DebuggingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The flag is written before the check, so it is set on release builds too (false) for any
        // code that reads it later.
        LauncherApplication.isDebug = context.applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0

        if (LauncherApplication.isDebug) {
            enableStrictModePolicies()
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Enables StrictMode thread and VM policies that log violations.
     * Disk reads and writes on the main thread are permitted.
     */
    private fun enableStrictModePolicies() {
        // detectAll catches every thread violation. Main-thread disk reads and writes are then
        // exempted, so they never trigger penalties.
        val threadPolicyBuilder = ThreadPolicy.Builder().detectAll().permitDiskReads().permitDiskWrites()
        if (BuildFlags.explicitGcFlag) threadPolicyBuilder.permitExplicitGc()
        // Unlike the VM policy, thread violations also show a dialog, not just a log entry.
        threadPolicyBuilder.penaltyLog().penaltyDialog()
        StrictMode.setThreadPolicy(threadPolicyBuilder.build())

        val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
            .detectLeakedSqlLiteObjects()
            .detectLeakedClosableObjects()
            .detectActivityLeaks()
            .detectLeakedRegistrationObjects()
            .detectFileUriExposure()

        if (BuildFlags.sqlLiteCheck) vmPolicyBuilder.detectLeakedSqlLiteObjects()
        if (BuildFlags.contentUriFlag) vmPolicyBuilder.detectContentUriWithoutPermission()
        if (BuildFlags.netCheck) vmPolicyBuilder.detectCleartextNetwork()
        if (BuildFlags.apiCheck) {
            vmPolicyBuilder.detectIncorrectContextUse()
            vmPolicyBuilder.detectUnsafeIntentLaunch()
        }
        // VM violations are only logged, with no dialog or crash.
        vmPolicyBuilder.penaltyLog()
        StrictMode.setVmPolicy(vmPolicyBuilder.build())
    }

    /**
     * With no dependencies, App Startup can run this initializer without running any other
     * initializer first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
