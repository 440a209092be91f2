/*
 * Coroutine body that sends a request block through the auth backend of a Google auth remote
 * source and decodes the reply as an AuthenticationResponse. invoke makes a fresh copy through
 * create and runs that copy's body immediately.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AttachAccountBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestBlock block;
    public final GoogleAuthRemoteSource store;

    public AttachAccountBlock(GoogleAuthRemoteSource googleAuthRemoteSource, RequestBlock requestBlock, Continuation continuation) {
        super(2, continuation);
        this.store = googleAuthRemoteSource;
        this.block = requestBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the resume value is a failed Result; invoke always passes Unit, so
        // this path matters only when the coroutine machinery resumes it.
        ResultKt.throwOnFailure(obj);
        AuthBackend backend = this.store.backend;
        DecodeLambda decodeLambda = new DecodeLambda(18, AuthenticationResponse.Companion.serializer());
        return WorkUtils.invokeWithCallback(backend, this.block, decodeLambda);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope appScope = (CoroutineScope) obj;
        // The scope argument is taken to fit the Function2 shape, but create keeps only the store
        // and block.
        return ((AttachAccountBlock) create(appScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AttachAccountBlock(this.store, this.block, continuation2);
    }
}
