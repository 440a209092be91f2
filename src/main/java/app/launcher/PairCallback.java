/*
 * Acts as a two-argument Kotlin function whose action is fixed by the kind passed at construction.
 * Kind 0 opens the pro activity from the clicked view, through the owner's controller cast to
 * ProductRepository. Any other kind queues an EmailVerifierTask on the executor of the owner's
 * EmailVerifier. Both paths return Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ProductRepository;

public final class PairCallback implements Function2 {
    public final int kind;
    public final ShortcutSelector owner;

    public PairCallback(ShortcutSelector shortcutSelector, int i) {
        this.kind = i;
        this.owner = shortcutSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw ClassCastException here, before any branch runs.
        BatchActionResult weatherData = (BatchActionResult) obj;
        View view = (View) obj2;
        switch (this.kind) {
            case 0:
                ((ProductRepository) this.owner.controller).openProActivity(view, 1);
                return Unit.INSTANCE;
            default:
                EmailVerifier commentsCallback = (EmailVerifier) this.owner.weatherConfigData;
                EmailVerifierTask task = new EmailVerifierTask(commentsCallback, 1);
                OutlinedCalls.submit(commentsCallback.executor, task);
                return Unit.INSTANCE;
        }
    }
}
