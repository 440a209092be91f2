/*
 * Coroutine body that posts a SKU check to the backend. It builds a URL through ApiUrls, appends
 * the check-sku path segment, serializes a CheckSkuRequest holding the SKU, and hands the pending
 * request to WorkUtils with an AppHelper callback. invoke creates a fresh instance for the given
 * continuation, runs invokeSuspend once, and always returns Unit.
 */
package app.launcher;

import dralalio.launcher.backend.purchase.play.model.CheckSkuRequest;
import okhttp3.HttpUrl;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ProductRepository;
import kotlinx.coroutines.CoroutineScope;

public final class CheckSkuCoroutine extends BaseSuspendFunction implements Function2 {
    public final ProductRepository owner;
    public final String sku;

    public CheckSkuCoroutine(
            ProductRepository owner, String str, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.owner = owner;
        this.sku = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckSkuCoroutine(owner, this.sku, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        CheckSkuCoroutine continuation = (CheckSkuCoroutine) create(
                scope, (Continuation) second);

        Unit result = Unit.INSTANCE;
        // The body is run directly with Unit as its prior result, so throwOnFailure does not throw
        // on this path.
        continuation.invokeSuspend(result);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        NetworkBase repositoryReporter = this.owner.reporter;

        HttpUrl.Builder request = new HttpUrl.Builder();
        ApiUrls.configure(request, false);
        request.addPathSegment("check-sku");

        PendingRequest responseFlow = WorkUtils.postSerialized(
                repositoryReporter, request.build(), new CheckSkuRequest(this.sku),
                (KSerializer) CheckSkuRequest.Companion.serializer(), null, 24);

        // The reporter that posted the request is also the one given the response with its
        // callback.
        WorkUtils.invokeWithCallback(this.owner.reporter, responseFlow, new AppHelper());

        return Unit.INSTANCE;
    }
}
