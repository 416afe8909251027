package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

// The AES key that seals noBackupFilesDir/client_certificates.bin. It lives in the AndroidKeyStore under one fixed
// alias, so the side that writes the file and MtlsInitProvider, which reads it, use the same key.
public final class AesKeyProvider {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String ALIAS = "client_certificates";

    public static Key getSecretKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        Key key = keyStore.getKey(ALIAS, null);
        if (key != null) return key;

        // First use: the key is made inside the keystore, for AES/GCM/NoPadding as the file uses it.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(
                new KeyGenParameterSpec.Builder(
                                ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build());
        return generator.generateKey();
    }
}
