/*
 * Suspend lambda that returns a shuffled copy of the child list held by the loader of the owning
 * FontImporter. invoke builds a fresh instance through create, which keeps the same owner, and
 * runs its body at once with Unit. The body never suspends.
 */
package app.launcher;

import dralalio.launcher.text.FontImporter;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class ShuffleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FontImporter owner;

    public ShuffleCoroutine(FontImporter fontImporter, Continuation continuation) {
        super(2, continuation);
        this.owner = fontImporter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShuffleCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an IDownloadComplete or this cast throws; it is not used in
        // any other way.
        ShuffleCoroutine shuffleCoroutine = (ShuffleCoroutine) create((IDownloadComplete) obj, (Continuation) obj2);
        return shuffleCoroutine.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // fontLoader must be an AppListManager. The shuffle works on the new list, so the
        // prefsNode children keep their order.
        List list = CollectionsKt.toMutableList(((AppListManager) this.owner.fontLoader).prefsNode.getChildren());
        Collections.shuffle(list);
        return list;
    }
}
