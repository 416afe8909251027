/*
 * Tests MtlsInitProvider's start-up load into the shared SslPinningManager policy. It reads host
 * pins, a JSON object, from the "fox_cert_pins" preferences. It reads client certificates from
 * client_certificates.bin in the no-backup directory, laid out as a 12-byte GCM IV followed by the
 * AES-GCM output of a JSON array of host, chainPem and keyPem entries. The After method empties
 * the pins and certificate configs, because the policy is shared across tests.
 */
package org.landetec.nativevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLServerSocket;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AesKeyProvider;
import unnamed.ClientCertificate;
import unnamed.SslPinningManager;
import unnamed.TlsFixtures;

@RunWith(RobolectricTestRunner.class)
public class MtlsInitProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearPolicy() {
        SslPinningManager.INSTANCE.setPinnedHosts(Collections.emptyMap());
        SslPinningManager.INSTANCE.setCertificateConfigs(Collections.emptyList());
    }

    private void savePin(int port, String pin) throws Exception {
        context.getSharedPreferences("fox_cert_pins", Context.MODE_PRIVATE).edit()
                .putString("pins", new JSONObject().put("127.0.0.1:" + port, pin).toString()).commit();
    }

    private File certificatesFile() {
        return new File(context.getNoBackupFilesDir(), "client_certificates.bin");
    }

    @Test
    public void startLoadsPinsAndClientCertificatesForHttps() throws Exception {
        // The manifest declares the provider; Robolectric 4.18 does not create providers at start, so it is set up here.
        assertEquals(MtlsInitProvider.class.getName(), context.getPackageManager()
                .resolveContentProvider("site.pk187.foxfin.mtlsinit", 0).name);
        TlsFixtures.Identity server = TlsFixtures.identity("server");
        TlsFixtures.Identity client = TlsFixtures.identity("client");
        SSLServerSocket https = TlsFixtures.startServer(server);
        int port = https.getLocalPort();
        try {
            savePin(port, server.pin());
            JSONArray entries = new JSONArray().put(new JSONObject().put("host", "127.0.0.1")
                    .put("chainPem", client.certPem()).put("keyPem", client.keyPem()));
            // Seals the entries with the same key provider the app uses. The cipher makes its own
            // 12-byte IV, which goes first in the file and the ciphertext with its tag after it.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, AesKeyProvider.getSecretKey());
            byte[] sealed = cipher.doFinal(entries.toString().getBytes(StandardCharsets.UTF_8));
            byte[] file = new byte[12 + sealed.length];
            System.arraycopy(cipher.getIV(), 0, file, 0, 12);
            System.arraycopy(sealed, 0, file, 12, sealed.length);
            Files.write(certificatesFile().toPath(), file);

            // Creating the provider runs onCreate, which loads the pin and the one client
            // certificate.
            Robolectric.setupContentProvider(MtlsInitProvider.class);
            assertEquals(1, SslPinningManager.clientCertificates.size());
            // The self-signed server is accepted through its pin and sees the client certificate.
            assertEquals("CN=client", TlsFixtures.get(https));

            // A pin that does not match: the connection is refused.
            savePin(port, client.pin());
            // The provider is created again so it reloads the pins, which now hold the client's
            // pin for the server's port.
            Robolectric.setupContentProvider(MtlsInitProvider.class);
            assertThrows(SSLHandshakeException.class, () -> TlsFixtures.get(https));
        } finally {
            https.close();
            certificatesFile().delete();
        }
    }

    @Test
    public void corruptInputLeavesNothingLoadedAndStartGoesOn() throws Exception {
        List<?> empty = Collections.emptyList();
        // Earlier values, which the corrupt input replaces with empty ones.
        SslPinningManager.INSTANCE.setPinnedHosts(Map.of("127.0.0.1:443", "00"));
        SslPinningManager.INSTANCE.setCertificateConfigs(List.of(new ClientCertificate("127.0.0.1", "", "")));
        context.getSharedPreferences("fox_cert_pins", Context.MODE_PRIVATE).edit()
                .putString("pins", "{\"127.0.0.1:443\": ").commit();
        Files.write(certificatesFile().toPath(), new byte[40]);
        MtlsInitProvider provider = Robolectric.setupContentProvider(MtlsInitProvider.class);
        assertEquals(empty, SslPinningManager.configs);
        certificatesFile().delete();
        // After the file is deleted, onCreate still returns true and leaves both the configs and
        // the pins empty.
        assertTrue(provider.onCreate());
        assertEquals(empty, SslPinningManager.configs);
        assertEquals(Map.of(), SslPinningManager.pinnedFingerprints);
    }
}
