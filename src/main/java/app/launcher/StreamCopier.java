/*
 * Copies a whole file into the OutputStream given as its first argument, as a suspending
 * two-argument function. invoke builds a fresh copier bound to that stream through create and runs
 * its body at once with Unit, returning Unit. The file's input stream is closed whether or not the
 * copy succeeds, while the output stream is left open for the caller. Any throwable, checked ones
 * included, reaches the caller unchanged.
 */
package app.launcher;

import android.os.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;

public final class StreamCopier extends BaseSuspendFunction implements Function2 {

    public final File file;

    public Object outputStream;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamCopier copier = (StreamCopier) create((OutputStream) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copier.invokeSuspend(unit);
        return unit;
    }

    public StreamCopier(File file, Continuation continuation2) {
        // Arity 2 matches the stream and continuation arguments taken by invoke.
        super(2, continuation2);
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StreamCopier copier = new StreamCopier(this.file, continuation2);
        // The stream is stored on the new instance because invokeSuspend reads it from this field.
        copier.outputStream = obj;
        return copier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            OutputStream outputStream = (OutputStream) this.outputStream;
            // A failed resume result is rethrown before the file is opened.
            ResultKt.throwOnFailure(obj);
            FileInputStream inputStream = new FileInputStream(this.file);
            try {
                FileUtils.copy(inputStream, outputStream);
            } catch (Throwable th) {
                // closeFinally closes the input and adds any close failure to th as suppressed, so
                // the original error is the one thrown.
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The throw keyword only satisfies the compiler, because sneakyThrow itself never
            // returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so any Throwable leaves as is without being
        // wrapped.
        throw (T) thrown;
    }
}
