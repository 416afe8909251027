package unnamed;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

// A parsed client certificate: the private key and the chain it signs for, as ClientKeyManager hands them to TLS.
public final class KeyCertificatePair {
    public final PrivateKey key;
    public final X509Certificate[] chain;

    public KeyCertificatePair(PrivateKey key, X509Certificate[] chain) {
        this.key = key;
        this.chain = chain;
    }
}
