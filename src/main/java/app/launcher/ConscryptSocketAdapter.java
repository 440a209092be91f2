/*
 * Adapts TLS sockets to Conscrypt: support comes from the ConscryptPlatform flag, and protocol
 * reading and setting act only on sockets Conscrypt recognizes, returning null or doing nothing
 * for any other socket.
 */
package app.launcher;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements TlsSocketAdapter {
    public static final ConscryptAdapterFactory instance = new ConscryptAdapterFactory();

    @Override
    public final boolean isSupported() {
        boolean supported = ConscryptPlatform.isSupported;
        return ConscryptPlatform.isSupported;
    }

    @Override
    public final boolean isConscryptSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        if (isConscryptSocket(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override
    public final void setProtocols(SSLSocket socket, String host, List protocols) {
        if (isConscryptSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            PlatformHolder platform = PlatformHolder.INSTANCE;
            // Session tickets are enabled first, then the protocol list goes through
            // ProtocolUtils.filterProtocols and is converted to the array form Conscrypt takes.
            Conscrypt.setApplicationProtocols(socket, (String[]) ProtocolUtils.filterProtocols(protocols).toArray(new String[0]));
        }
    }
}
