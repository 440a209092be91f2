/*
 * Coroutine body that deletes the niagarald_data file from the account manager's app files
 * directory when that file exists. invoke builds a fresh instance through create with the given
 * continuation and runs invokeSuspend at once with Unit. A SecurityException during the check or
 * the delete becomes VeException code 5, and any throwable is rethrown without being wrapped.
 */
package app.launcher;

import dralalio.launcher.niagarald.NiagaraldAccountManager;
import dralalio.launcher.util.exception.VeException;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearDataAction extends BaseSuspendFunction implements Function2 {
    public final NiagaraldAccountManager host;

    public ClearDataAction(NiagaraldAccountManager niagaraldAccountManager, Continuation continuation) {
        super(2, continuation);
        this.host = niagaraldAccountManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows a failure delivered as the resume value before any file work starts.
            ResultKt.throwOnFailure(obj);
            File file = new File(this.host.context.getFilesDir(), "niagarald_data");
            try {
                if (file.exists()) {
                    // The boolean result of delete is not checked, so the body returns Unit
                    // whether or not the file was removed.
                    file.delete();
                }
                return Unit.INSTANCE;
            } catch (SecurityException e) {
                throw new VeException(5, e);
            }
        } catch (Throwable thrown) {
            // This outer catch also sees the VeException thrown above and passes it on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearDataAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearDataAction(this.host, continuation);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
