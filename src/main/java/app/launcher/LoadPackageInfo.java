/*
 * Coroutine body that looks up an installed package and turns it into an IconPackEntry holding the
 * package name, its label, its long version code and three flags. invoke builds a fresh copy bound
 * to the given continuation through create, then runs invokeSuspend at once with the unit value.
 * The body never suspends, so its result comes back directly. A missing package, missing
 * application info or empty label yields null.
 */
package app.launcher;

import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import androidx.core.content.pm.PackageInfoCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPackageInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HostContext repository;
    public final String packageName;
    public final PackageManager packageManager;

    public LoadPackageInfo(HostContext repository, String packageName, PackageManager packageManager, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.packageName = packageName;
        this.packageManager = packageManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        ResultKt.throwOnFailure(result);
        // Only a null check on the repository: getClass throws if it is missing, and nothing else
        // of it is used.
        this.repository.getClass();
        PackageManager packageManager = this.packageManager;
        String str = this.packageName;
        PackageInfo packageInfo = ErrorReporter2.getPackageInfo(packageManager, str);
        if (packageInfo != null) {
            PackageItemInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                CharSequence loadLabel = applicationInfo.loadLabel(packageManager);
                // An empty label counts as no label, so no entry is built and null is returned.
                if (loadLabel.length() == 0) {
                    loadLabel = null;
                }
                if (loadLabel != null) {
                    String charSequence = loadLabel.toString();
                    // The fourth flag is false only for the one package name tested here; the last
                    // two flags are always false.
                    return new IconPackEntry(str, charSequence, PackageInfoCompat.getLongVersionCode(packageInfo), !str.equals("ginlemon.iconpackstudio.exported"), false, false);
                }
            }
        }
        return null;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((LoadPackageInfo) create(scope, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPackageInfo(this.repository, this.packageName, this.packageManager, continuation);
    }
}
