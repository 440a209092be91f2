/*
 * Adapts a Storage to the bridge interfaces. store and the two add-default helpers forward content
 * to the wrapped storage, while the logging methods pass this bridge itself to ErrorReporter2.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public final class DelegatingBridge implements BridgeApi, BridgeHelper {
    public final Storage delegate;

    public DelegatingBridge(Storage storage) {
        this.delegate = storage;
    }

    @Override
    public final void log(String message) {
        ErrorReporter2.logMessage(this, message);
    }

    @Override
    public final Storage getDelegate() {
        return this.delegate;
    }

    public final void reset() {
        LazyFactory.setState(this, 2);
    }

    public final void addDefaultItem() {
        store(new BasicFormatStructureWrapper(new DefaultStructure()));
    }

    @Override
    public final void logWithAction(String message, Function1 onLogged) {
        ErrorReporter2.logMessageWithAction(this, message, onLogged);
    }

    @Override
    public final void store(Content info) {
        this.delegate.save(info);
    }

    public final void addDefaultStream() {
        store(new BasicFormatStructureWrapper(new StreamStructure()));
    }

    @Override
    public final void logAll(Function1[] messages, Function1 onLogged) {
        ErrorReporter2.logMessages(this, messages, onLogged);
    }

    @Override
    public final BridgeApi fork() {
        // The fork writes to a fresh Storage(1), so nothing stored through it reaches this
        // bridge's delegate.
        return new DelegatingBridge(new Storage(1));
    }
}
