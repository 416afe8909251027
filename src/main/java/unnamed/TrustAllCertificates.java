/*
 * Implements X509TrustManager by delegating each check to the platform's default X509 trust
 * manager. That manager is looked up afresh on every call and never cached. Lookup failures
 * surface as CertificateException from the check methods. getAcceptedIssuers instead falls back to
 * an empty array.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Validates certificate chains against the platform's default trust store.
public final class TrustAllCertificates implements X509TrustManager {
    /**
     * Initializing the factory with a null KeyStore makes it use the platform default trust
     * material. The first X509TrustManager among its managers is returned.
     * GeneralSecurityException is rewrapped as CertificateException so callers see only the
     * interface's checked exception type.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached when the factory yields managers but none of them is an X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null chain or authType throws NullPointerException before any trust manager lookup.
        chain.getClass();
        authType.getClass();
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        chain.getClass();
        authType.getClass();
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] issuers;
        try {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup yields an
            // empty array instead.
            issuers = platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            issuers = new X509Certificate[0];
        }

        return issuers;
    }
}
