package unnamed;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedKeyManager;

// Presents the mTLS client certificate configured for the server's host. The alias is the lower-cased host, the key
// SslPinningManager files each KeyCertificatePair under; hosts without a certificate get none.
public final class ClientKeyManager extends X509ExtendedKeyManager {
    private final Map<String, KeyCertificatePair> certificates;

    public ClientKeyManager(Map<String, KeyCertificatePair> certificates) {
        this.certificates = certificates;
    }

    private String aliasFor(String peerHost) {
        if (peerHost == null) return null;
        String host = peerHost.toLowerCase(Locale.ROOT);
        return certificates.containsKey(host) ? host : null;
    }

    @Override
    public final String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        // The handshake session knows the host the connection was opened for.
        SSLSession session = socket instanceof SSLSocket ? ((SSLSocket) socket).getHandshakeSession() : null;
        return aliasFor(session != null ? session.getPeerHost() : null);
    }

    @Override
    public final String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        return aliasFor(engine != null ? engine.getPeerHost() : null);
    }

    @Override
    public final String[] getClientAliases(String keyType, Principal[] issuers) {
        return certificates.keySet().toArray(new String[0]);
    }

    @Override
    public final X509Certificate[] getCertificateChain(String alias) {
        KeyCertificatePair pair = certificates.get(alias);
        return pair != null ? pair.chain : null;
    }

    @Override
    public final PrivateKey getPrivateKey(String alias) {
        KeyCertificatePair pair = certificates.get(alias);
        return pair != null ? pair.key : null;
    }

    // Client side only: it never serves a certificate.
    @Override
    public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    @Override
    public final String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }
}
