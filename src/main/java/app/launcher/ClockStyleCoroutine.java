/*
 * Reads the saved clock style and remote font id and posts them together as one ClockStyleRequest
 * on the model holder's event bus. invoke makes a fresh instance through create for the given
 * continuation, runs its body synchronously and returns Unit.
 */
package app.launcher;

import dralalio.launcher.text.FontStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClockStyleCoroutine extends BaseSuspendFunction implements Function2 {
    public final ModelHolder settings;

    public ClockStyleCoroutine(ModelHolder modelHolder, Continuation continuation) {
        super(2, continuation);
        this.settings = modelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ModelHolder modelHolder = this.settings;
        int defaultStyle = ClockDefaults.DEFAULT_STYLE;
        // Falls back to ClockDefaults.DEFAULT_STYLE when no style has been saved.
        int i = modelHolder.prefs.getInt("dralalio.launcher.key.CLOCK_STYLE", defaultStyle);
        // The font id is read from the font store's own preferences, not from modelHolder.prefs,
        // and is null when unset.
        String string = ((FontStore) modelHolder.fontRepository).preferences
                .getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null);
        ((EventSink) modelHolder.eventBus).post(new ClockStyleRequest(i, 4, string, modelHolder));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        ClockStyleCoroutine clockStyleCoroutine = (ClockStyleCoroutine) create(coroutineScope2, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        clockStyleCoroutine.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the settings holder carries over; the scope argument is ignored.
        return new ClockStyleCoroutine(this.settings, continuation);
    }
}
