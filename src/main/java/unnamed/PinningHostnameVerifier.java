package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// A pinned server's certificate need not name the host (it is often self-signed for an address), so a peer whose leaf
// certificate matches the pin for host:port passes; every other peer goes to the saved default verifier.
public final class PinningHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier defaultVerifier;

    public PinningHostnameVerifier(HostnameVerifier defaultVerifier) {
        this.defaultVerifier = defaultVerifier;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] peer = session.getPeerCertificates();
            if (peer.length > 0
                    && peer[0] instanceof X509Certificate
                    && SslPinningManager.matchesPin(hostname, session.getPeerPort(), (X509Certificate) peer[0])) {
                return true;
            }
        } catch (Exception e) {
            // An unverified peer or an unreadable certificate is not pinned.
        }
        return defaultVerifier.verify(hostname, session);
    }
}
