/*
 * Coroutine body that plays one loaded sound from the SoundPool held in an ArcadeConfig. invoke
 * uses create to build a fresh instance bound to the given continuation and runs its body at once.
 * The body rethrows a failed resume result before it plays anything.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaySoundContinuation extends BaseSuspendFunction implements Function2 {
    public final ArcadeConfig soundPlayer;

    public PlaySoundContinuation(ArcadeConfig androidSoundPlayer, Continuation continuation) {
        super(2, continuation);
        this.soundPlayer = androidSoundPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaySoundContinuation(this.soundPlayer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaySoundContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArcadeConfig androidSoundPlayer = this.soundPlayer;
        // Full volume on both channels, priority 0, no loop and the normal 1.0 playback rate.
        androidSoundPlayer.soundPool.play(androidSoundPlayer.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        return Unit.INSTANCE;
    }
}
