/*
 * Provides TLS setup backed by Conscrypt. Support is decided once when the class loads. Each
 * instance builds SSL contexts from its own Conscrypt provider, supplies the default X509 trust
 * manager with Conscrypt's hostname verifier attached, and makes socket factories from the two. On
 * Conscrypt sockets it turns on session tickets and advertises ALPN protocols, and it reads back
 * the negotiated protocol.
 */
package app.launcher;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;
import kotlin.collections.CollectionsKt;

public final class ConscryptPlatform extends TlsPlatform {
    /**
     * True only if the Conscrypt version class is present, Conscrypt reports itself available, and
     * its version check passes.
     */
    public static final boolean isSupported;
    /**
     * Created at construction, so building an instance needs the Conscrypt classes present, and
     * newSslContext uses this provider.
     */
    public final Provider provider = Conscrypt.newProvider();

    static {
        boolean z = false;
        try {
            // Passing false loads the class without running its static initializer, and the call
            // throws ClassNotFoundException when the class is absent.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isVersionSupported()) {
                z = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
            // Conscrypt is not available.
        }
        isSupported = z;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // Sockets not created by Conscrypt yield null.
        if (Conscrypt.isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final SSLContext newSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS", this.provider);
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            // Exactly one X509TrustManager is required; e.g. two managers, or one of another type,
            // throw IllegalStateException listing them.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                StringBuilder sb = new StringBuilder("Unexpected default trust managers: ");
                String arrays = Arrays.toString(trustManagers);
                sb.append(arrays);
                throw new IllegalStateException(sb.toString());
            }
            TrustManager trustManager = trustManagers[0];
            X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
            // The hostname verifier is set on the trust manager object itself, so sockets built
            // with it verify hosts through the shared verifier.
            Conscrypt.setHostnameVerifier(x509TrustManager, (ConscryptHostnameVerifier) HostnameVerifierHolder.INSTANCE);
            return x509TrustManager;
        } catch (Throwable thrown) {
            // Checked exceptions from the factory calls pass through undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        if (Conscrypt.isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            List filter = new ArrayList();
            Iterator source = list.iterator();
            while (source.hasNext()) {
                Object protocol = source.next();
                // Every element is cast to HttpProtocol; e.g. [HTTP_1_0, HTTP_1_1, H2] keeps
                // HTTP_1_1 and H2 in the same order.
                if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                    filter.add(protocol);
                }
            }
            // The list is sized to the filtered count, and 10 is only a fallback for
            // non-collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filter, 10));
            Iterator it = filter.iterator();
            while (it.hasNext()) {
                arrayList.add(((HttpProtocol) it.next()).protocolId);
            }
            // An empty or fully filtered list sends an empty protocol array.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) arrayList.toArray(new String[0]));
        }
    }

    @Override
    public final SSLSocketFactory newSslSocketFactory(X509TrustManager x509TrustManager) {
        try {
            SSLContext newSslContext = newSslContext();
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            newSslContext.init((KeyManager[]) null, new TrustManager[]{x509TrustManager}, (SecureRandom) null);
            SSLSocketFactory socketFactory = newSslContext.getSocketFactory();
            return socketFactory;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is rethrown unchanged, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
