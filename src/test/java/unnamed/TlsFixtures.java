/*
 * Makes throwaway TLS identities and a loopback HTTPS server for tests. An Identity generates an
 * RSA key pair and a self-signed certificate, and exports them as PEM along with a SHA-256 pin.
 * startServer loads one identity into an in-memory PKCS12 key store, serves it on a free port from
 * a daemon thread and answers with the client certificate's subject. get fetches that answer
 * through HttpsURLConnection with whatever TLS defaults the process has at the time.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/** Test input for the TLS jobs: self-signed identities and an HTTPS server on 127.0.0.1. */
public final class TlsFixtures {
    /** A key pair with a self-signed certificate for CN=name. */
    public static final class Identity {
        public final KeyPair keys;
        public final X509Certificate cert;

        Identity(String name) throws Exception {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
            X509V3CertificateGenerator builder = new X509V3CertificateGenerator();
            builder.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
            // Issuer and subject are the same name, and the certificate is signed below with its
            // own private key, which makes it self-signed.
            builder.setIssuerDN(new X500Principal("CN=" + name));
            builder.setSubjectDN(new X500Principal("CN=" + name));
            // Validity runs from 24 hours (86,400,000 ms) before creation to 24 hours after, so
            // the certificate is already valid when made and stays valid for a day.
            builder.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
            builder.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
            builder.setPublicKey(keys.getPublic());
            builder.setSignatureAlgorithm("SHA256withRSA");
            cert = builder.generate(keys.getPrivate());
        }

        public String certPem() throws Exception {
            return pem("CERTIFICATE", cert.getEncoded());
        }

        public String keyPem() {
            return pem("PRIVATE KEY", keys.getPrivate().getEncoded());
        }

        /** SHA-256 of the DER certificate as lower-case hex pairs separated by spaces (pins are normalized). */
        public String pin() throws Exception {
            // HexFormat gives lower-case two-digit pairs by default, so the 32-byte digest becomes
            // 32 pairs separated by 31 spaces.
            return HexFormat.ofDelimiter(" ").formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(cert.getEncoded()));
        }
    }

    public static Identity identity(String name) throws Exception {
        return new Identity(name);
    }

    static String pem(String type, byte[] der) {
        // The MIME encoder wraps Base64 at 64 characters with bare "\n" rather than its default
        // "\r\n". It adds nothing after the last line, so the newline before END is appended here.
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    /**
     * An HTTPS server on 127.0.0.1 presenting the identity. It asks for a client certificate and answers each request
     * with the client certificate's subject, or "none".
     */
    public static SSLServerSocket startServer(Identity identity) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading from a null stream creates an empty key store in memory.
        store.load(null, null);
        // The key entry's password and the one given to KeyManagerFactory.init must match; both
        // are empty.
        store.setKeyEntry("server", identity.keys.getPrivate(), new char[0], new Certificate[] {identity.cert});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, new char[0]);
        // Accepts every client chain without checks, so any client certificate, self-signed ones
        // included, reaches the handler. The empty issuer list puts no CA limit in the certificate
        // request.
        TrustManager acceptAnyClient = new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {}
            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) {}
            @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[] {acceptAnyClient}, null);
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // This only asks for a certificate rather than requiring one, so a client without one
        // still completes the handshake and gets "none".
        server.setWantClientAuth(true);
        Thread thread = new Thread(() -> {
            // Closing the server makes accept throw; the catch swallows that, and this check then
            // ends the loop.
            while (!server.isClosed()) {
                // Each connection serves a single request and is closed by try-with-resources, in
                // line with the Connection: close header.
                try (SSLSocket socket = (SSLSocket) server.accept()) {
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The first empty line ends the request headers; any body is never read.
                    while (!in.readLine().isEmpty()) {
                        // Skip the request line and headers.
                    }
                    String client;
                    try {
                        // getPeerCertificates throws when the client sent no certificate, and the
                        // catch turns that into "none".
                        client = ((X509Certificate) socket.getSession().getPeerCertificates()[0])
                                .getSubjectX500Principal().getName();
                    } catch (Exception e) {
                        client = "none";
                    }
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + client.length()
                            + "\r\nConnection: close\r\n\r\n" + client).getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // A refused handshake or the server closing.
                }
            }
        });
        // As a daemon, the thread never keeps the JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** GET https://127.0.0.1:port/ through HttpsURLConnection's defaults, as the app's connections go. */
    public static String get(SSLServerSocket server) throws Exception {
        // No socket factory or hostname verifier is set on this connection, so process-wide
        // defaults decide whether the handshake with the self-signed server succeeds.
        HttpsURLConnection connection = (HttpsURLConnection)
                new URL("https://127.0.0.1:" + server.getLocalPort() + "/").openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // disconnect runs in finally, so the connection is released even when reading fails.
            connection.disconnect();
        }
    }
}
