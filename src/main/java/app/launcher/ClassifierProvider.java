/*
 * Picks one ClassifierChecker at construction and hands it out under a lock. On API 26 and later
 * it wraps the system TextClassifier; below that it reuses a single process-wide
 * FallbackClassifierChecker.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.WeakHashMap;

public final class ClassifierProvider {

    public final Object lock = new Object();
    public final ClassifierChecker checker;

    public ClassifierProvider(Context context) {
        ClassifierChecker classifierChecker;
        // Fails with a NullPointerException at once when context is null.
        context.getClass();
        Object systemService;
        if (Build.VERSION.SDK_INT >= 26) {
            systemService = context.getSystemService("textclassification");
            TextClassificationManager textClassificationManager = (TextClassificationManager) systemService;
            TextClassifier textClassifier = textClassificationManager.getTextClassifier();
            classifierChecker = new SystemTextClassifier(context, textClassifier);
        } else {
            // The fallback is created on first need and then shared by every later provider; it is
            // built from the application context, not the passed one.
            if (FallbackClassifierChecker.instance == null) {
                FallbackClassifierChecker.instance = new FallbackClassifierChecker(new AppContextSource(context.getApplicationContext()));
            }
            classifierChecker = FallbackClassifierChecker.instance;
        }
        this.checker = classifierChecker;
    }

    public final ClassifierChecker getChecker() {
        synchronized (this.lock) {
            return this.checker;
        }
    }

    public static final Object cacheLock = new Object();

    public static final WeakHashMap classifierCache = new WeakHashMap();
}
