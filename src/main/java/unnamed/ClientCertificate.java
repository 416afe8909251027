package unnamed;

import java.util.Objects;

// One mTLS client certificate entry of client_certificates.bin: the host it is presented to, its certificate chain
// and its PKCS#8 private key, both in PEM. SslPinningManager compares whole lists of them to skip unchanged configs,
// so equality is by value.
public final class ClientCertificate {
    public final String host;
    public final String chainPem;
    public final String keyPem;

    public ClientCertificate(String host, String chainPem, String keyPem) {
        this.host = host;
        this.chainPem = chainPem;
        this.keyPem = keyPem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientCertificate)) return false;
        ClientCertificate that = (ClientCertificate) other;
        return host.equals(that.host) && chainPem.equals(that.chainPem) && keyPem.equals(that.keyPem);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(host, chainPem, keyPem);
    }
}
