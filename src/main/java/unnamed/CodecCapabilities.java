/*
 * Walks the device's full codec list once and records each kept decoder's name, MIME types and
 * hardware flag. Three flags are set when any decoder declaring Dolby Vision lists the matching
 * profile.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

/** The device's decoders, and which Dolby Vision profiles a decoder declares. */
public final class CodecCapabilities {
    /**
     * {decoders: [{name, mimeTypes, hardware}], supportsDvP5, supportsDvP7, supportsDvP8}. Software-only
     * decoders are left out unless includeSoftware is set.
     */
    public static LinkedHashMap collect(boolean includeSoftware) {
        ArrayList decoders = new ArrayList();
        // The flags start false and only ever turn true, since each check is OR-ed in; one
        // matching decoder anywhere is enough.
        boolean p5 = false;
        boolean p7 = false;
        boolean p8 = false;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            // Encoders are always skipped. Software-only decoders are skipped only when
            // includeSoftware is false, so they then cannot raise the Dolby Vision flags either.
            if (info.isEncoder() || (!includeSoftware && info.isSoftwareOnly())) {
                continue;
            }
            LinkedHashMap decoder = new LinkedHashMap();
            decoder.put("name", info.getName());
            decoder.put("mimeTypes", Arrays.asList(info.getSupportedTypes()));
            decoder.put("hardware", info.isHardwareAccelerated());
            decoders.add(decoder);
            // Only the Dolby Vision type of a multi-type decoder is scanned for profiles, and the
            // comparison ignores case.
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase("video/dolby-vision")) {
                    continue;
                }
                for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                    // Profile 5 is dvhe.stn, 7 dvhe.dtb and 8 dvhe.st.
                    p5 |= level.profile == MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheStn;
                    p7 |= level.profile == MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheDtb;
                    p8 |= level.profile == MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheSt;
                }
            }
        }
        // Insertion order puts the keys out as decoders, then the three profile flags.
        LinkedHashMap capabilities = new LinkedHashMap();
        capabilities.put("decoders", decoders);
        capabilities.put("supportsDvP5", p5);
        capabilities.put("supportsDvP7", p7);
        capabilities.put("supportsDvP8", p8);
        return capabilities;
    }
}
