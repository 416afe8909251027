package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-CMAC (RFC 4493) as a PRF, computed in Java with the AES block cipher; quicker than a provider's Mac for short inputs. */
public final class AesCmac implements Prf {
    public final SecretKeySpec key;

    public AesCmac(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    /** The tag truncated to outputLength bytes; the full tag is 16. */
    @Override
    public byte[] compute(int outputLength, byte[] data) {
        if (outputLength > 16) {
            throw new IllegalArgumentException("outputLength must not be larger than 16");
        }
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, this.key);
            byte[] k1 = doubled(aes.doFinal(new byte[16]));
            byte[] k2 = doubled(k1);
            int blocks = Math.max(1, (data.length + 15) / 16);
            boolean lastComplete = data.length > 0 && data.length % 16 == 0;
            byte[] x = new byte[16];
            for (int b = 0; b < blocks; b++) {
                int length = Math.min(16, data.length - b * 16);
                byte[] block = Arrays.copyOfRange(data, b * 16, b * 16 + 16);
                if (b == blocks - 1) {
                    // a short last block (zeros past the data) gets 0x80 and takes k2; a full one takes k1
                    if (!lastComplete) {
                        block[length] = (byte) 0x80;
                    }
                    byte[] subkey = lastComplete ? k1 : k2;
                    for (int n = 0; n < 16; n++) {
                        block[n] ^= subkey[n];
                    }
                }
                for (int n = 0; n < 16; n++) {
                    x[n] ^= block[n];
                }
                x = aes.doFinal(x);
            }
            return Arrays.copyOf(x, outputLength);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Multiplication by x in GF(2^128), as RFC 4493 derives its subkeys. */
    private static byte[] doubled(byte[] in) {
        byte[] out = new byte[16];
        for (int n = 0; n < 16; n++) {
            out[n] = (byte) ((in[n] << 1) | (n < 15 ? (in[n + 1] & 0xff) >>> 7 : 0));
        }
        if ((in[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }
}
