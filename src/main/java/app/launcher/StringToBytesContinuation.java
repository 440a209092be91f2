/*
 * Runs a coroutine body that encodes a fixed string to bytes with a shared charset and passes them
 * to a static call whose result becomes the coroutine's result. Invoking it with a scope and a
 * continuation first creates a fresh copy bound to that continuation.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class StringToBytesContinuation extends kS4rwy8to1vHTVI3dkN implements my89Ex1jW0lvV6Tkvs9rpTBs {

    public final String text;

    public StringToBytesContinuation(String str, jhqMy28rufp16bMkAY continuation) {
        super(2, continuation);
        this.text = str;
    }

    @Override
    public final Object OgZmbPHjuc(Object result) {
        byte[] bytes;
        // Rethrows the failure if the resumed result holds one, so encoding runs only after a
        // successful resume.
        ResultKt.throwOnFailure(result);
        bytes = this.text.getBytes(uOd2QE9CYF.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz);
        return DxXCdNdA500V5OQcBboP0naXz4MO.gj6swDzB0ia00W(bytes);
    }

    @Override
    public final Object odGuxofRFRk(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Builds a new instance for the given continuation instead of reusing this one, then
        // starts it with Unit as the first result.
        StringToBytesContinuation continuation = (StringToBytesContinuation) trJKHJ3lXCU8YZjZ((jhqMy28rufp16bMkAY) p2, scope);
        Unit kotlinUnit = Unit.INSTANCE;
        return continuation.OgZmbPHjuc(kotlinUnit);
    }

    @Override
    public final jhqMy28rufp16bMkAY trJKHJ3lXCU8YZjZ(jhqMy28rufp16bMkAY continuation, Object obj) {
        // The second argument is ignored; only the text is carried over.
        return new StringToBytesContinuation(this.text, continuation);
    }
}
