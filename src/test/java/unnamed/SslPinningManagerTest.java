/*
 * Tests the process-wide SslPinningManager singleton, whose pins and client certificates live in
 * static fields and whose policy replaces the defaults of HttpsURLConnection. Each setter
 * normalizes its input and returns whether the stored policy changed. The @After hook clears both,
 * so no test inherits another's pins or installed socket factory. Certificates and pins come from
 * TlsFixtures.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SslPinningManagerTest {
    private final SslPinningManager manager = SslPinningManager.INSTANCE;

    @After
    public void clearPolicy() {
        // Clearing the pins also puts the saved platform factory and verifier back, as the third
        // test shows.
        manager.setPinnedHosts(Collections.emptyMap());
        manager.setCertificateConfigs(Collections.emptyList());
    }

    @Test
    public void pinnedHostsAreNormalizedAndAnUnchangedMapIsSkipped() {
        // The host:port key is lower-cased and the fingerprint upper-cased with its space turned
        // into a colon, so "ab cd" becomes "AB:CD".
        assertTrue(manager.setPinnedHosts(Map.of("API.X:443", "ab cd")));
        assertEquals(Map.of("api.x:443", "AB:CD"), SslPinningManager.pinnedFingerprints);
        // An input that normalizes to the stored map counts as no change.
        assertFalse(manager.setPinnedHosts(Map.of("api.x:443", "AB:CD")));
    }

    @Test
    public void clientCertificatesAreParsedAndAnUnchangedListIsSkipped() throws Exception {
        TlsFixtures.Identity client = TlsFixtures.identity("client");
        List<ClientCertificate> configs = List.of(
                new ClientCertificate("Media.Example", client.certPem(), client.keyPem()),
                new ClientCertificate("broken.example", "no certificate", client.keyPem()));

        // Certificates and keys are parsed from PEM text; an entry that fails to parse is dropped
        // without failing the whole call.
        assertTrue(manager.setCertificateConfigs(configs));
        // The unparsable entry is left out; the host is lower-cased.
        assertEquals(Set.of("media.example"), SslPinningManager.clientCertificates.keySet());
        KeyCertificatePair pair = SslPinningManager.clientCertificates.get("media.example");
        assertEquals(client.cert, pair.chain[0]);
        assertArrayEquals(client.keys.getPrivate().getEncoded(), pair.key.getEncoded());
        // A copy of the same list is also no change, so lists are compared by content rather than
        // identity.
        assertFalse(manager.setCertificateConfigs(new ArrayList<>(configs)));
    }

    @Test
    public void applyPinningInstallsThePolicyAndRestoresTheDefaults() {
        // A non-empty pin set installs the pinning factory and verifier and keeps the platform
        // ones so they can be restored.
        manager.setPinnedHosts(Map.of("media.example:443", "00"));
        // The platform defaults were saved on first use (Robolectric gives each test a new default verifier).
        SSLSocketFactory platformFactory = SslPinningManager.defaultSocketFactory;
        HostnameVerifier platformVerifier = SslPinningManager.defaultHostnameVerifier;
        assertNotSame(platformFactory, HttpsURLConnection.getDefaultSSLSocketFactory());
        assertTrue(HttpsURLConnection.getDefaultHostnameVerifier() instanceof PinningHostnameVerifier);

        // An empty map removes the policy and restores exactly the saved objects.
        manager.setPinnedHosts(Map.of());
        assertSame(platformFactory, HttpsURLConnection.getDefaultSSLSocketFactory());
        assertSame(platformVerifier, HttpsURLConnection.getDefaultHostnameVerifier());
    }

    @Test
    public void matchesPinComparesTheCertificateDigestWithThePinOfHostAndPort() throws Exception {
        TlsFixtures.Identity server = TlsFixtures.identity("server");
        TlsFixtures.Identity other = TlsFixtures.identity("other");
        manager.setPinnedHosts(Map.of("Media.Example:8443", server.pin()));

        // The host is matched ignoring case, but the port must be the pinned one.
        assertTrue(SslPinningManager.matchesPin("MEDIA.example", 8443, server.cert));
        // The pin made from the server certificate does not match any other certificate.
        assertFalse(SslPinningManager.matchesPin("media.example", 8443, other.cert));
        assertFalse(SslPinningManager.matchesPin("media.example", 443, server.cert));
        // A null host matches nothing rather than throwing.
        assertFalse(SslPinningManager.matchesPin(null, 8443, server.cert));
    }
}
