/*
 * Loads bundled typefaces, starts a background initialisation task on one short-lived worker
 * thread, and looks for a credential provider named in the metadata of this app's own declared
 * services. Each provider class name found is instantiated by reflection with this context. One is
 * returned only when exactly one of them reports itself available on the device. Checked
 * exceptions from the package lookup leave the method unchecked through rethrowUnchecked.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.os.BaseBundle;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontResolver implements InitCallback {
    public final Context context;

    /**
     * Keeps the given context as it is, while the single-argument constructor stores the
     * application context instead.
     */
    public FontResolver(Context context, boolean unused) {
        this.context = context;
    }

    public FontResolver(Context context) {
        this.context = context.getApplicationContext();
    }

    public Typeface getJosefinSansTypeface() {
        return ThemeFontProvider.loadFont(context, R.font.josefin_sans);
    }

    public Typeface getWorkSansTypeface() {
        return ThemeFontProvider.loadFont(context, R.font.work_sans);
    }

    @Override
    public void onInit(ThemeColorResolver callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // The pool has no core threads and at most one worker, and core timeout is allowed, so the
        // worker exits after 15 idle seconds and no thread lingers once the task is done.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new InitTask(this, callback, executor, 4));
    }

    public CredentialBackend findCredentialProvider() {
        try {
            Context context = this.context;
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
            ArrayList providerClasses = new ArrayList();
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            if (serviceInfoArr != null) {
                for (ServiceInfo serviceInfo : serviceInfoArr) {
                    BaseBundle baseBundle = serviceInfo.metaData;
                    if (baseBundle != null) {
                        String string = baseBundle.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                        if (string != null) {
                            providerClasses.add(string);
                        }
                    }
                }
            }
            List sortedCopy = CollectionUtils.sortedCopy(providerClasses);
            // The list is empty when no service carries the provider key, and then no provider is
            // returned.
            if (sortedCopy.isEmpty()) {
                return null;
            }
            CredentialBackend result = null;
            for (String className : (List<String>) sortedCopy) {
                try {
                    // Each class needs a public constructor that takes a Context; a missing class,
                    // a missing constructor or a failed cast is caught below, and the next name is
                    // tried.
                    CredentialBackend provider = (CredentialBackend) Class.forName(className)
                            .getConstructor(Context.class).newInstance(context);
                    if (provider.isAvailableOnDevice()) {
                        // The order of names cannot change the outcome, because any second
                        // available provider makes the method return null.
                        if (result == null) {
                            result = provider;
                        } else {
                            // More than one available provider: none is chosen
                            return null;
                        }
                    }
                } catch (Throwable e) {
                    continue;
                }
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
