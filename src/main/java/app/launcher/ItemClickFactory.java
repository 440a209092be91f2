package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Content binder of a dialog whose content is filled by suspend work (DialogBuilder
 * setLoadingContent): when the content view is bound, the work starts in the sheet's scope with the
 * sheet and the view, so it ends when the sheet does.
 */
public final class ItemClickFactory implements Function2 {
    public final Function3 callback;

    public ItemClickFactory(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object sheet, Object view) {
        Function2 block = (scope, continuation) -> callback.invoke(sheet, view, continuation);
        BuildersKt.launch(((ActionHostState) sheet).scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
