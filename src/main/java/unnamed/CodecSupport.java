package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Which audio formats the device's decoders take; the FFmpeg diagnostics are reported once per process. */
public final class CodecSupport {
    public static boolean ffmpegDiagnosticsReported;

    /** True when a decoder for the MIME type exists; a failing codec query counts as none. */
    public static Boolean isMimeSupported(String mimeType) {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) return Boolean.TRUE;
                }
            }
        } catch (RuntimeException queryFailed) {
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
