/*
 * Checks that TrustAllCertificates judges client and server chains against the JVM's default trust
 * store. A PKCS12 store holding one certificate is written to a temporary file and selected
 * through the javax.net.ssl.trustStore properties. A certificate in that store then passes both
 * checks, one outside it fails both, and the accepted issuers are exactly that one certificate.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import org.junit.Test;

public class TrustAllCertificatesTest {
    @Test
    public void checksGoToThePlatformTrustStore() throws Exception {
        TlsFixtures.Identity trusted = TlsFixtures.identity("trusted");
        TlsFixtures.Identity stranger = TlsFixtures.identity("stranger");
        // The platform trust store of this JVM, made of one certificate.
        File store = File.createTempFile("truststore", ".p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setCertificateEntry("trusted", trusted.cert);
        try (OutputStream out = new FileOutputStream(store)) {
            keyStore.store(out, "secret".toCharArray());
        }
        // Pointing the default trust store at this file is what limits trust in the checks below
        // to the one certificate.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            TrustAllCertificates manager = new TrustAllCertificates();
            manager.checkServerTrusted(new X509Certificate[] {trusted.cert}, "RSA");
            manager.checkClientTrusted(new X509Certificate[] {trusted.cert}, "RSA");
            assertThrows(CertificateException.class,
                    () -> manager.checkServerTrusted(new X509Certificate[] {stranger.cert}, "RSA"));
            assertThrows(CertificateException.class,
                    () -> manager.checkClientTrusted(new X509Certificate[] {stranger.cert}, "RSA"));
            assertArrayEquals(new X509Certificate[] {trusted.cert}, manager.getAcceptedIssuers());
        } finally {
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            System.clearProperty("javax.net.ssl.trustStoreType");
            store.delete();
        }
    }
}
