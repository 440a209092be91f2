/*
 * A coroutine body that deletes files in the theme manager's wallpapers directory whose names are
 * not in the given set. invoke uses create to build a new instance with the same manager and set,
 * then runs invokeSuspend. That method lists the directory, skips entries that are not files,
 * deletes each file not in the set, and reports any SecurityException before returning Unit.
 */
package app.launcher;

import dralalio.launcher.theming.ThemeManager;
import java.io.File;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StaleFileDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set fileNames;
    public final ThemeManager cacheHolder;

    public StaleFileDeleter(ThemeManager themeManager, Set set, Continuation continuation) {
        super(2, continuation);
        this.cacheHolder = themeManager;
        this.fileNames = set;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File[] files;
        ResultKt.throwOnFailure(obj);
        try {
            files = this.cacheHolder.wallpapersDir.listFiles();
            // listFiles returns null when the path is not a readable directory, and in that case
            // this returns null instead of Unit.
            if (files == null) {
                return null;
            }
            for (File file2 : files) {
                // Subdirectories are kept even when their names are not in the set.
                if (file2.isFile()) {
                    if (!this.fileNames.contains(file2.getName())) {
                        file2.delete();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (SecurityException e) {
            ErrorReporter2.reportError(e);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StaleFileDeleter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StaleFileDeleter(this.cacheHolder, this.fileNames, continuation);
    }
}
