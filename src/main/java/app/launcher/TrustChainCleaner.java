/*
 * Rebuilds a certificate chain for a host from the given certificates. Starting with the first
 * one, each step appends a trusted certificate from trustRootIndex that matches the current tail,
 * or a remaining given certificate whose subject equals the tail's issuer and whose key verifies
 * it. The chain is returned when a self-signed trusted root verifies, or when no signer is found
 * after a trusted certificate was seen. Other failures raise SSLPeerUnverifiedException. Equality
 * and the hash depend only on trustRootIndex.
 */
package app.launcher;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Intrinsics;

public final class TrustChainCleaner extends RegistryUtil {
    public final TrustRootIndex trustRootIndex;

    public TrustChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof TrustChainCleaner) && Intrinsics.areEqual(((TrustChainCleaner) obj).trustRootIndex, this.trustRootIndex);
    }

    @Override
    public final List clean(String hostname, List userProvidedCertificates) {
        try {
            // Working on a copy lets matched certificates be removed without touching the caller's
            // list.
            ArrayDeque arrayDeque = new ArrayDeque(userProvidedCertificates);
            ArrayList arrayList = new ArrayList();
            // An empty input makes removeFirst throw, and that exception leaves through the
            // rethrow below.
            arrayList.add(arrayDeque.removeFirst());
            boolean foundTrustedCertificate = false;
            nextCertificate:
            for (int i = 0; i < 9; i++) {
                X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
                X509Certificate trustedCert = this.trustRootIndex.findTrustedCert(x509Certificate);
                if (trustedCert != null) {
                    // The trusted certificate is skipped only when it is the leaf itself, so the
                    // leaf is not listed twice.
                    if (arrayList.size() > 1 || !x509Certificate.equals(trustedCert)) {
                        arrayList.add(trustedCert);
                    }
                    // A self-signed trusted root ends the chain
                    if (Intrinsics.areEqual(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                        try {
                            trustedCert.verify(trustedCert.getPublicKey());
                            return arrayList;
                        } catch (GeneralSecurityException e) {
                        }
                    }
                    // Even when the root does not end the chain, having reached a trusted
                    // certificate lets a later dead end return the chain instead of failing.
                    foundTrustedCertificate = true;
                    // The next pass looks up the certificate now at the tail.
                    continue;
                }
                Iterator it = arrayDeque.iterator();
                while (it.hasNext()) {
                    X509Certificate signingCert = (X509Certificate) it.next();
                    if (Intrinsics.areEqual(x509Certificate.getIssuerDN(), signingCert.getSubjectDN())) {
                        try {
                            x509Certificate.verify(signingCert.getPublicKey());
                        } catch (GeneralSecurityException e) {
                            // A wrong signature moves on to the next candidate, since several
                            // certificates may share the same subject.
                            continue;
                        }
                        // Removing the match means each given certificate can appear in the chain
                        // only once.
                        it.remove();
                        arrayList.add(signingCert);
                        continue nextCertificate;
                    }
                }
                // With no trusted certificate found so far, a dead end is an error; otherwise the
                // partial chain ending at a trusted certificate is returned.
                if (!foundTrustedCertificate) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                }
                return arrayList;
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            // Checked exceptions such as SSLPeerUnverifiedException are rethrown unchanged, even
            // though clean declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
