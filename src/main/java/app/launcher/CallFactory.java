/*
 * Creates a CallImpl for each request, pairing it with the callback sink and with this factory,
 * whose handler engine the call can then reach.
 */
package app.launcher;

import kotlinx.serialization.json.Json;

public final class CallFactory implements CallFactoryApi {
    public final HttpEngine handler;

    public CallFactory(String name, HttpEngine handler) {
        this.handler = handler;
    }

    @Override
    public final PendingCall newCall(RequestSpec request, Json options, CallbackSink sink) {
        return new CallImpl(request, sink, this);
    }
}
