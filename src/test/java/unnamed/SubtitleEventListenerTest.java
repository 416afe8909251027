/*
 * Robolectric tests for a selector that maps compressed audio (AC-3, E-AC-3, DTS, TrueHD) onto an
 * IEC 61937 carrier AudioTrack. resolveCarrier returns null when an input is not a passthrough
 * case and returns the UNSUPPORTED_CARRIER sentinel when it is one but cannot be carried.
 * getOutputFormat, getFormatSupport and createRenderer build on that result. The selector keeps a
 * packing flag and the current framing while a packed renderer is open, and a disabled flag that a
 * failed carrier sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class SubtitleEventListenerTest {
    @Test
    public void eac3At48kRidesOnA192kStereoCarrier() {
        IecTestHost host = new IecTestHost();
        // E-AC-3 at 48 kHz with 6 channels rides a carrier whose sink rate is 192000, four times
        // the input rate, on a stereo channel mask, with a buffer of at least 24576 * 8 bytes.
        CarrierInfo carrier = host.sel.resolveCarrier(IecTestHost.input("audio/eac3", 48000, 6));
        assertSame(AudioCodec.EAC3, carrier.codec);
        assertEquals(AudioFormat.ENCODING_E_AC3, carrier.encoding);
        assertEquals(48000, carrier.sampleRate);
        assertEquals(192000, carrier.framingConfig.sinkRate);
        assertEquals(AudioFormat.CHANNEL_OUT_STEREO, carrier.channelMask);
        assertTrue(carrier.bufferSize >= 24576 * 8);

        // A null result means "not for this path". That covers AAC-LATM, an input with
        // effectConfigured set, and later a disabled selector.
        assertNull(host.sel.resolveCarrier(IecTestHost.input("audio/mp4a-latm", 48000, 2)));
        SinkInput tunneled = IecTestHost.input("audio/ac3", 48000, 6);
        tunneled.effectConfigured = true;
        assertNull(host.sel.resolveCarrier(tunneled));
        // no framing for AC-3 at 96 kHz; a sink without IEC 61937 support
        assertSame(SubtitleEventListener.UNSUPPORTED_CARRIER, host.sel.resolveCarrier(IecTestHost.input("audio/ac3", 96000, 6)));
        // Clearing the shadow's direct-playback formats makes the sink report no support, so even
        // 48 kHz AC-3 becomes unsupported.
        ShadowAudioTrack.clearDirectPlaybackSupportedFormats();
        assertSame(SubtitleEventListener.UNSUPPORTED_CARRIER, host.sel.resolveCarrier(IecTestHost.input("audio/ac3", 48000, 6)));
        // The disabled flag wins over everything else and gives null instead of the sentinel.
        host.sel.disabled = true;
        assertNull(host.sel.resolveCarrier(IecTestHost.input("audio/ac3", 48000, 6)));
    }

    @Test
    public void ac3GetsTheCarrierFormatAndDirectSupport() throws Exception {
        IecTestHost host = new IecTestHost();
        SinkInput ac3 = IecTestHost.input("audio/ac3", 48000, 6);
        ac3.bitrate = 640000;
        // The output format takes the input's sample rate and bitrate and uses the AC-3 encoding.
        OutputFormat format = host.sel.getOutputFormat(ac3);
        assertEquals(AudioFormat.ENCODING_AC3, format.encoding);
        assertEquals(48000, format.sampleRate);
        assertEquals(640000, format.bitrate);
        // PCM input reports the same support mode as the packed AC-3 path, but it is served by the
        // plain provider.
        assertEquals(2, host.sel.getFormatSupport(ac3).mode);
        assertTrue(host.sel.createRenderer(format) instanceof PackedRenderer);
        // PCM goes to the plain provider
        assertEquals(2, host.sel.getFormatSupport(IecTestHost.input("audio/raw", 48000, 2)).mode);

        SinkInput noFraming = IecTestHost.input("audio/ac3", 96000, 6);
        // The same uncarriable input throws from getOutputFormat with a message that names its
        // MIME type, while getFormatSupport returns FormatSupport.NONE instead of throwing.
        assertEquals("IEC 61937 carrier unavailable for audio/ac3",
                assertThrows(AudioSinkException.class, () -> host.sel.getOutputFormat(noFraming)).getMessage());
        assertSame(FormatSupport.NONE, host.sel.getFormatSupport(noFraming));
    }

    @Test
    public void packedOutputPlaysPcm16AtTheSinkRateAndAPackedFailureDisables() throws Exception {
        IecTestHost host = new IecTestHost();
        // Opening a PCM renderer leaves packing off, while opening a packed one turns it on and
        // records the framing.
        PipelineRenderer pcm = (PipelineRenderer) host.sel.createRenderer(
                host.sel.getOutputFormat(IecTestHost.input("audio/raw", 48000, 2)));
        assertFalse(host.sel.packing);

        PackedRenderer packed = host.open("audio/eac3", 48000);
        assertTrue(host.sel.packing);
        assertEquals(192000, host.sel.currentFraming.sinkRate);
        // The packed AudioTrack runs at the 192000 sink rate with ENCODING_IEC61937, not at the
        // 48000 input rate.
        assertEquals(192000, packed.carrier.track.getSampleRate());
        assertEquals(AudioFormat.ENCODING_IEC61937, packed.carrier.track.getAudioFormat());

        // A write after release throws on both paths, but only the packed carrier's failure sets
        // disabled. After that, resolveCarrier returns null, so later E-AC-3 inputs no longer take
        // the packed path.
        pcm.release();
        assertThrows(IllegalStateException.class, () -> pcm.write(new byte[4], 0, 4));
        assertFalse(host.sel.disabled);
        packed.carrier.release();
        assertThrows(IllegalStateException.class, () -> packed.carrier.write(new byte[4], 0, 4));
        assertTrue(host.sel.disabled);
        assertNull(host.sel.resolveCarrier(IecTestHost.input("audio/eac3", 48000, 6)));
        host.sel.release();
    }

    @Test
    public void codecOrdinalPicksThePacker() throws Exception {
        IecTestHost host = new IecTestHost();
        // The codec picks the packer. AC-3 and DTS share SyncFrameReader, and its kind value is 1
        // for DTS. E-AC-3 JOC, DTS-HD and TrueHD each get their own reader.
        assertTrue(host.open("audio/ac3", 48000).packer instanceof SyncFrameReader);
        assertTrue(host.open("audio/eac3-joc", 48000).packer instanceof Eac3SampleReader);
        assertTrue(host.open("audio/vnd.dts", 48000).packer instanceof SyncFrameReader);
        assertTrue(host.open("audio/vnd.dts.hd", 48000).packer instanceof DtsHdSampleReader);
        assertTrue(host.open("audio/true-hd", 48000).packer instanceof TrueHdSampleReader);
        assertEquals(1, ((SyncFrameReader) host.open("audio/vnd.dts", 48000).packer).kind);
    }
}
