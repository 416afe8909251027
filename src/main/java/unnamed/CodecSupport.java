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

    /** The codec declares the MIME type and, when the format names one, the format's profile. */
    public static boolean isSupported(MediaCodecInfo info, String mimeType, CodecFormat format) {
        for (String type : info.getSupportedTypes()) {
            if (!type.equalsIgnoreCase(mimeType)) continue;
            if (format.profile < 0) return true;
            for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                if (level.profile == format.profile) return true;
            }
        }
        return false;
    }
}
