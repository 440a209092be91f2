/*
 * A SocketAdapter that claims every socket and forwards protocol work to a real adapter that the
 * factory builds on first use. getDelegate creates that adapter under the instance lock the first
 * time the factory matches a socket, then reuses it for all later sockets. Both protocol methods
 * go through getDelegate and do nothing, or return null, while no delegate exists.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    @Override
    public final boolean isSupported() {
        return true;
    }

    public DelegatingSocketAdapter(SocketAdapterFactory sockAdapterFactory) {
        this.factory = sockAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return this.factory.matchesSocket(socket);
    }

    // Creates the delegate lazily, once a matching socket is seen
    public final SocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
        SocketAdapter adapter;
        synchronized (this) {
            // The null check inside the lock makes createAdapter run at most once per instance,
            // even with concurrent callers.
            if (this.delegate == null && this.factory.matchesSocket(socket)) {
                this.delegate = this.factory.createAdapter(socket);
            }
            adapter = this.delegate;
        }
        return adapter;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        SocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String host, List protocols) throws IOException, NoSuchMethodException {
        SocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            adapter.configureProtocols(socket, host, protocols);
        }
    }
}
