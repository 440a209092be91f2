/*
 * Immutable HTTP client settings built from a Builder. The constructor copies each setting, takes
 * immutable copies of both interceptor lists, and takes its proxy selector from the JVM default
 * rather than from the builder. Whether any connection spec uses TLS decides the TLS fields. With
 * TLS, the trust manager, SSL socket factory and chain cleaner come from Platform.INSTANCE, and
 * the pinner is tied to that cleaner. Without TLS, those three stay null and the pinner is
 * CertificatePinner.DEFAULT. The constructor then checks these fields against each other and
 * throws IllegalStateException if they disagree or an interceptor is null.
 */
package app.launcher;

import java.net.ProxySelector;
import java.util.Iterator;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClient implements Cloneable, HostScope {
    public final Authenticator authenticator;
    public final AppHelper cookieJar;
    public final SocketFactory socketFactory;
    public final CertificatePinner certificatePinner;
    public final RegistryUtil certificateChainCleaner;
    public final List connectionSpecs;
    public final int connectTimeout;
    public final CancelHandler connectionPool;
    public final AnimationEvent dispatcher;
    public final ResultCallback3 eventListenerFactory;
    public final List interceptors;
    public final HostVerifier hostnameVerifier;
    public final List networkInterceptors;
    public final int readTimeout;
    public final boolean retryOnConnectionFailure;
    public final List protocols;
    public final Authenticator proxyAuthenticator;
    public final ProxySelector proxySelector;
    public final LockObject cache;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final Authenticator secondaryAuthenticator;
    /**
     * Null when no connection spec uses TLS, as are sslSocketFactory and certificateChainCleaner.
     */
    public final X509TrustManager trustManager;
    public final int writeTimeout;
    public final DelayedStop routeDatabase;
    public final SSLSocketFactory sslSocketFactory;
    /**
     * Protocols in preference order, with HTTP/2 ahead of HTTP/1.1.
     */
    public static final List DEFAULT_PROTOCOLS = Util.immutableListOf(new HttpProtocol[]{HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1});
    /**
     * Default specs, one for TLS and one for cleartext.
     */
    public static final List DEFAULT_CONNECTION_SPECS = Util.immutableListOf(new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT});

    public HttpClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectionPool = builder.connectionPool;
        this.interceptors = Util.toImmutableList(builder.interceptors);
        this.networkInterceptors = Util.toImmutableList(builder.networkInterceptors);
        this.eventListenerFactory = builder.eventListenerFactory;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.authenticator = builder.authenticator;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.secondaryAuthenticator = builder.secondaryAuthenticator;
        // ProxySelector.getDefault() may return null, so NullProxySelector.INSTANCE takes its
        // place and proxySelector is never null.
        ProxySelector proxySelectorDefault = ProxySelector.getDefault();
        this.proxySelector = proxySelectorDefault == null ? NullProxySelector.INSTANCE : proxySelectorDefault;
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.socketFactory = builder.socketFactory;
        this.connectionSpecs = builder.connectionSpecs;
        this.protocols = builder.protocols;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        // Created new for each client, not taken from the builder.
        this.routeDatabase = new DelayedStop(29);
        // TLS parts are only set up when some connection spec uses TLS
        boolean hasTls = false;
        // An empty spec list skips the scan and leaves hasTls false. Otherwise the loop stops at
        // the first spec whose isTls is set, so for [cleartext, tls, tls] it stops at the second
        // element.
        if (this.connectionSpecs == null || !this.connectionSpecs.isEmpty()) {
            Iterator it = this.connectionSpecs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((ConnectionSpec) it.next()).isTls) {
                    hasTls = true;
                    break;
                }
            }
        }
        if (hasTls) {
            Platform platform = Platform.INSTANCE;
            // The socket factory and the chain cleaner are both built from this one platform trust
            // manager instance.
            X509TrustManager platformTrustManager = Platform.INSTANCE.platformTrustManager();
            this.trustManager = platformTrustManager;
            this.sslSocketFactory = Platform.INSTANCE.newSslSocketFactory(platformTrustManager);
            this.certificateChainCleaner = Platform.INSTANCE.buildCertificateChainCleaner(platformTrustManager);
            CertificatePinner certificatePinner = builder.certificatePinner;
            RegistryUtil registryUtil = this.certificateChainCleaner;
            // The builder's pinner is kept when its chain cleaner equals this client's cleaner.
            // Otherwise a new pinner with the same pins and this client's cleaner replaces it.
            this.certificatePinner = Intrinsics.areEqual(certificatePinner.certificateChainCleaner, registryUtil) ? certificatePinner : new CertificatePinner(certificatePinner.pins, registryUtil);
        } else {
            this.sslSocketFactory = null;
            this.certificateChainCleaner = null;
            this.trustManager = null;
            // The final consistency check below requires exactly this default pinner whenever TLS
            // is absent.
            this.certificatePinner = CertificatePinner.DEFAULT;
        }
        List interceptorList = this.interceptors;
        // Checked on the immutable copy, so a null entry in the builder's list makes construction
        // fail.
        if (interceptorList.contains(null)) {
            throw new IllegalStateException(("Null interceptor: " + interceptorList).toString());
        }
        List networkInterceptors = this.networkInterceptors;
        if (networkInterceptors.contains(null)) {
            throw new IllegalStateException(("Null network interceptor: " + networkInterceptors).toString());
        }
        List list = this.connectionSpecs;
        X509TrustManager x509TrustManager = this.trustManager;
        RegistryUtil chainCleaner = this.certificateChainCleaner;
        SSLSocketFactory sslFactory = this.sslSocketFactory;
        boolean tlsRequired = false;
        // Repeats the TLS scan over the fields just assigned, so that the checks below test the
        // final state.
        if (list == null || !list.isEmpty()) {
            Iterator specIterator = list.iterator();
            while (true) {
                if (!specIterator.hasNext()) {
                    break;
                } else if (((ConnectionSpec) specIterator.next()).isTls) {
                    tlsRequired = true;
                    break;
                }
            }
        }
        // With TLS, all three TLS objects must be present. It returns early because the pinner was
        // already fitted to the cleaner above.
        if (tlsRequired) {
            if (sslFactory == null) {
                throw new IllegalStateException("sslSocketFactory == null");
            }
            if (chainCleaner == null) {
                throw new IllegalStateException("certificateChainCleaner == null");
            }
            if (x509TrustManager == null) {
                throw new IllegalStateException("x509TrustManager == null");
            }
            return;
        }
        // Without TLS, each TLS field must be null and the pinner must be DEFAULT, matching the
        // else branch above.
        if (sslFactory != null) {
            throw new IllegalStateException("Check failed.");
        }
        if (chainCleaner != null) {
            throw new IllegalStateException("Check failed.");
        }
        if (x509TrustManager != null) {
            throw new IllegalStateException("Check failed.");
        }
        if (!Intrinsics.areEqual(this.certificatePinner, CertificatePinner.DEFAULT)) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Object.clone gives a shallow copy. It does not throw here because the class implements
     * Cloneable.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
