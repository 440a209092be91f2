/*
 * Detects once whether the runtime supports ALPN, then uses that support on TLS sockets. On the
 * read side it returns the negotiated protocol from a socket. On the write side it turns a list of
 * HttpProtocol values into wire names and stores them in the socket's SSL parameters. Both
 * directions go through SslReflection.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.collections.CollectionsKt;

public final class AlpnPlatform extends PlatformBase {

  /**
   * Computed once, when the class is initialized, so later changes to system properties have no
   * effect.
   */
  public final static boolean supportsAlpn = isSupportedByJvmVersion();

  static private boolean isSupportedByJvmVersion() {
    // jvmMajor stays null if the property is absent or VersionParser returns null; only then does
    // the reflective probe run.
    Integer jvmMajor = null;
    String specVersion = System.getProperty("java.specification.version");
    if (specVersion != null) {
      jvmMajor = VersionParser.parseVersion(specVersion);
    }

    if (jvmMajor != null) {
      // A parsed version below 9 returns false directly, without probing for the method.
      if (jvmMajor >= 9) {
        return true;
      }
    } else {
      try {
        // Finding the method counts as support; NoSuchMethodException falls through to false.
        SSLSocket.class.getMethod("getApplicationProtocol");
        return true;
      } catch (NoSuchMethodException unused) {
      }
    }

    return false;
  }

  @Override
  public String getSelectedProtocol(SSLSocket sSLSocket) {
    String applicationProtocol;

    try {
      applicationProtocol = SslReflection.getApplicationProtocol(sSLSocket);
    } catch (UnsupportedOperationException unused) {
      // A runtime that cannot report the protocol yields null rather than an exception.
      return null;
    }

    if (applicationProtocol == null) {
      applicationProtocol = null;
    } else if (applicationProtocol.equals("")) {
      applicationProtocol = null;
    }

    return applicationProtocol;
  }

  @Override
  public void configureProtocols(SSLSocket sSLSocket, String str, List list) {
    SSLParameters sSLParameters = sSLSocket.getSSLParameters();
    ArrayList supported = new ArrayList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Object protocol = it.next();
      // HTTP_1_0 is dropped from the offered list; any element that is not an HttpProtocol throws
      // ClassCastException here.
      if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
        supported.add(protocol);
      }
    }

    ArrayList<String> protocolNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(supported, 10));
    int size = supported.size();
    int index = 0;
    while (index < size) {
      Object protocol = supported.get(index);
      index++;
      protocolNames.add(((HttpProtocol) protocol).wireName);
    }

    // The parameters read from the socket are changed here and then written back, and only the
    // write-back applies them.
    SslReflection.setApplicationProtocols(sSLParameters, (String[]) protocolNames.toArray(new String[0]));
    sSLSocket.setSSLParameters(sSLParameters);
  }

}
