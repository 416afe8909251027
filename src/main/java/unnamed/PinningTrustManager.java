package unnamed;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

// Trusts a server whose leaf certificate matches the pin for its host:port (so a self-signed server can be pinned);
// every other chain goes to the platform's trust manager. Extended so that TLS hands over the socket or engine,
// whose handshake session names the peer's host and port.
public final class PinningTrustManager extends X509ExtendedTrustManager {
    private final X509TrustManager defaultTrustManager;

    public PinningTrustManager(X509TrustManager defaultTrustManager) {
        this.defaultTrustManager = defaultTrustManager;
    }

    private static boolean isPinned(X509Certificate[] chain, SSLSession session) throws CertificateException {
        return session != null
                && chain != null
                && chain.length > 0
                && SslPinningManager.matchesPin(session.getPeerHost(), session.getPeerPort(), chain[0]);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
        SSLSession session = socket instanceof SSLSocket ? ((SSLSocket) socket).getHandshakeSession() : null;
        if (isPinned(chain, session)) return;
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
        if (isPinned(chain, engine != null ? engine.getHandshakeSession() : null)) return;
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // No peer is known here, so no pin applies.
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
