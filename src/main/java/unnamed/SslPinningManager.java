/*
 * Holds process-wide HTTPS settings in static fields: certificate fingerprints pinned per host and
 * port, and client certificates per host. setPinnedHosts and setCertificateConfigs normalize their
 * input under the instance lock. Only when the input differs from the current value do they call
 * applyPinning, which replaces the default SSL socket factory and hostname verifier of
 * HttpsURLConnection. The first applyPinning call captures the platform defaults, so they can be
 * restored once both maps are empty. matchesPin checks a certificate's SHA-256 digest against the
 * pin for its host and port.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslPinningManager {
   public static final SslPinningManager INSTANCE = new SslPinningManager();
   /**
    * Keys are lower-cased "host:port" strings and values are fingerprints in formatFingerprint
    * form. setPinnedHosts replaces the whole map.
    */
   public static Map<String, String> pinnedFingerprints = EmptyMapImpl.INSTANCE;
   /**
    * Holds the last list given to setCertificateConfigs, kept even when some of its entries fail
    * to parse.
    */
   public static List<ClientCertificate> configs = EmptyList.INSTANCE;
   /**
    * Keys are lower-cased hosts, and only configs that parsed are present.
    */
   public static Map<String, KeyCertificatePair> clientCertificates = EmptyMapImpl.INSTANCE;
   /**
    * Captured on the first applyPinning call and later used to restore the defaults.
    */
   public static SSLSocketFactory defaultSocketFactory;
   public static HostnameVerifier defaultHostnameVerifier;

   public static void applyPinning() {
      try {
         // The socket factory check alone guards both captures, so the verifier is captured in the
         // same first call.
         if (defaultSocketFactory == null) {
            defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
            defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
         }

         if (pinnedFingerprints.isEmpty() && clientCertificates.isEmpty()) {
            // Nothing configured: restore the platform defaults.
            SSLSocketFactory socketFactory = defaultSocketFactory;
            if (socketFactory != null) {
               HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
            }

            HostnameVerifier verifier = defaultHostnameVerifier;
            if (verifier != null) {
               HttpsURLConnection.setDefaultHostnameVerifier(verifier);
            }
         } else {
            KeyManager[] keyManagers;
            // A null array makes SSLContext.init fall back to its default key managers, so client
            // certificates are offered only when some are configured.
            if (clientCertificates.isEmpty()) {
               keyManagers = null;
            } else {
               keyManagers = new KeyManager[]{new ClientKeyManager(clientCertificates)};
            }

            TrustManager[] trustManagers;
            if (!pinnedFingerprints.isEmpty()) {
               // Initializing with a null KeyStore loads the platform's default trust anchors. The
               // first X509TrustManager among them is handed to PinningTrustManager.
               TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
               factory.init((KeyStore) null);
               TrustManager[] defaultTrustManagers = factory.getTrustManagers();
               ArrayList<TrustManager> x509Managers = new ArrayList<>();
               for (TrustManager manager : defaultTrustManagers) {
                  if (manager instanceof X509TrustManager) {
                     x509Managers.add(manager);
                  }
               }

               X509TrustManager defaultTrustManager = (X509TrustManager) IterableUtils.first(x509Managers);
               trustManagers = new TrustManager[]{new PinningTrustManager(defaultTrustManager)};
            } else {
               // Without pins, null trust managers make the context use its default trust
               // managers.
               trustManagers = null;
            }

            // A fresh context is built on every call, so the installed socket factory reflects the
            // current maps.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers, trustManagers, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            HostnameVerifier verifier = defaultHostnameVerifier;
            // The verifier is wrapped only when pins exist and a default was captured. Otherwise
            // the captured default is put back, which undoes any earlier wrap.
            if (!pinnedFingerprints.isEmpty() && verifier != null) {
               HttpsURLConnection.setDefaultHostnameVerifier(new PinningHostnameVerifier(verifier));
               return;
            }

            if (verifier != null) {
               HttpsURLConnection.setDefaultHostnameVerifier(verifier);
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as a missing algorithm, propagate unchanged through
         // rethrowUnchecked instead of being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Returns false when hostname or certificate is null, or when no pin exists for the pair. For
    * "Example.com" and port 443 the lookup key is "example.com:443". The SHA-256 digest of the DER
    * encoding is joined with ':' and must equal the stored pin exactly.
    */
   public static boolean matchesPin(String hostname, int port, X509Certificate certificate) throws CertificateEncodingException {
      try {
         if (hostname != null && certificate != null) {
            String host = hostname.toLowerCase(Locale.ROOT);
            String pin = pinnedFingerprints.get(host + ":" + port);
            if (pin != null) {
               byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
               return pin.equals(ArrayUtils.joinToString(digest, ":", new IndexedLambda(21), 30));
            }
         }

         return false;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /** Keeps letters and digits, upper-cases them and groups them in pairs separated by ':'. */
   public static String formatFingerprint(String fingerprint) {
      StringBuilder builder = new StringBuilder();
      int length = fingerprint.length();
      int start = 0;
      for (int index = 0; index < length; index++) {
         char ch = fingerprint.charAt(index);
         if (Character.isLetterOrDigit(ch)) {
            builder.append(ch);
         }
      }

      String normalized = builder.toString().toUpperCase(Locale.ROOT);
      WindowChecks.checkWindowSizeStep(2, 2);
      int normalizedLength = normalized.length();
      int chunkCount = normalizedLength / 2;
      int remainder = normalizedLength % 2 == 0 ? 0 : 1;
      // The capacity is the number of two-character chunks, plus one for an odd trailing
      // character.
      ArrayList<String> chunks = new ArrayList<>(chunkCount + remainder);
      int end;
      // Example: "ab:cd-ef1" keeps "abcdef1", which upper-cases to "ABCDEF1" (length 7). The loop
      // cuts "AB", "CD" and "EF", then clamps the last end from 8 to 7 for "1", giving
      // "AB:CD:EF:1".
      for (; start >= 0 && start < normalizedLength; start = end) {
         end = start + 2;
         CharSequence chunk = normalized.subSequence(start, end >= 0 && end <= normalizedLength ? end : normalizedLength);
         chunks.add(chunk.toString());
      }

      return IterableUtils.joinToString(chunks, ":", null, null, null, 62);
   }

   /**
    * Returns null on any Exception, so a bad chain or key drops just that config. The certificate
    * PEM may hold several certificates, kept in file order. The key must be PKCS#8, and its
    * algorithm is taken from the first certificate's public key, for example RSA for an RSA
    * certificate.
    */
   public static KeyCertificatePair parseClientCertificate(ClientCertificate config) {
      try {
         CertificateFactory factory = CertificateFactory.getInstance("X.509");
         String certPem = config.chainPem;
         Charset charset = TextCharsets.DEFAULT_CHARSET;
         Collection parsed = factory.generateCertificates(new ByteArrayInputStream(certPem.getBytes(charset)));
         ArrayList<X509Certificate> certificateList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parsed, 10));
         for (Certificate certificate : (Iterable<Certificate>) parsed) {
            certificateList.add((X509Certificate) certificate);
         }

         X509Certificate[] chain = certificateList.toArray(new X509Certificate[0]);
         Iterable keyLines = LineUtils.lines(config.keyPem);
         ArrayList<Object> keyBodyLines = new ArrayList<>();
         for (Object line : keyLines) {
            // Skip the PEM header and footer lines.
            if (!StringPrefixKt.startsWith((String) line, "-----", false)) {
               keyBodyLines.add(line);
            }
         }

         // Body lines are joined with no separator before decoding, so the PEM line breaks never
         // reach the Base64 decoder.
         byte[] keyBytes = Base64.decode(IterableUtils.joinToString(keyBodyLines, "", null, null, null, 62), 0);
         PrivateKey key = KeyFactory.getInstance(((X509Certificate) ArrayUtils.first(chain)).getPublicKey()
                 .getAlgorithm()).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
         return new KeyCertificatePair(key, chain);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Returns true and reapplies only when the list differs from the stored one; an equal list is a
    * no-op that returns false. The new list is stored before parsing, failed configs are silently
    * left out, and host keys are lower-cased.
    */
   public final boolean setCertificateConfigs(List<ClientCertificate> configs) {
      synchronized (this) {
         if (!configs.equals(SslPinningManager.configs)) {
            SslPinningManager.configs = configs;
            ArrayList<KeyValuePair> entries = new ArrayList<>();
            for (ClientCertificate config : configs) {
               KeyCertificatePair pair = parseClientCertificate(config);
               KeyValuePair entry;
               if (pair != null) {
                  String host = config.host.toLowerCase(Locale.ROOT);
                  entry = new KeyValuePair(host, pair);
               } else {
                  entry = null;
               }

               if (entry != null) {
                  entries.add(entry);
               }
            }

            clientCertificates = MapUtils.toMap(entries);
            applyPinning();
            return true;
         }
      }

      return false;
   }

   /**
    * Keys are lower-cased whole, and values pass through formatFingerprint, before the comparison.
    * Input differing only in case or fingerprint punctuation therefore counts as unchanged.
    * Because matchesPin looks up "host:port", only keys in that form can match. When two keys are
    * equal after lower-casing, the later one in iteration order keeps its value.
    */
   public final boolean setPinnedHosts(Map<String, String> hosts) {
      synchronized (this) {
         Iterable<Map.Entry<String, String>> entries = hosts.entrySet();
         int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map<String, String> normalized = new LinkedHashMap<>(initialCapacity);
         for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            String value = entry.getValue();
            normalized.put(key.toLowerCase(Locale.ROOT), formatFingerprint(value));
         }

         if (!normalized.equals(pinnedFingerprints)) {
            pinnedFingerprints = normalized;
            applyPinning();
            return true;
         }
      }

      return false;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
