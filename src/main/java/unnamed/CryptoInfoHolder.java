package unnamed;

import android.media.MediaCodec;

/** An encrypted sample's crypto data, in the form MediaCodec takes it. */
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
