/*
 * Splits a buffer of back-to-back compressed audio frames into bursts written to the output, which
 * must be a BurstWriter. Kind 0 reads AC-3 syncframes and works out each length from the header;
 * any other kind reads DTS core frames through DtsUtil. A frame that runs past length throws
 * FramingException.
 */
package unnamed;

public final class SyncFrameReader extends FramePacker {
   public static final int[] FRAME_SIZES;
   public final int kind;

   static {
      // AC-3 bit rates in kbit/s by frmsizecod / 2; as 16-bit words per frame they are doubled at 48 kHz.
      FRAME_SIZES = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
   }

   public SyncFrameReader(AudioCodec codec, IecFramingConfig config, int kind) {
      super(codec, config);
      this.kind = kind;
   }

   @Override
   public final void parseSyncFrames(int length, byte[] data) throws FramingException {
      data.getClass();
      int offset = 0;
      int next;
      switch(this.kind) {
      case 0:
         for(int start = 0; start < length; start = next) {
            if(length - start < 6) {
               throw new FramingException("truncated AC3 syncframe header");
            }

            if(data[start] != 11 || data[start + 1] != 119) {
               throw new FramingException("bad AC3 syncword");
            }

            // Byte 4 holds the sample rate code in its top two bits and the frame size code in its
            // low six. The masks keep both codes non-negative even though the byte is signed.
            int header = data[start + 4];
            int sampleRateCode = header >> 6 & 3;
            int frameSizeCode = header & 63;
            if(frameSizeCode >= 38) {
               throw new FramingException("bad AC3 frmsizecod " + frameSizeCode);
            }

            // the frame size in words depends on the sample rate code
            int frameWords = FRAME_SIZES[frameSizeCode >> 1];
            // Example: frmsizecod 10 gives table entry 80. Code 0 then yields 160 words and code 2
            // yields 240, while code 1 yields 80 * 96000 / 44100 = 174 words plus the header's low
            // bit.
            if(sampleRateCode != 0) {
               if(sampleRateCode != 1) {
                  if(sampleRateCode != 2) {
                     throw new FramingException("");
                  }

                  frameWords *= 3;
               } else {
                  frameWords = frameWords * 96000 / 44100 + (header & 1);
               }
            } else {
               frameWords *= 2;
            }

            int frameLength = frameWords * 2;
            next = start + frameLength;
            if(next > length) {
               throw new FramingException("truncated AC3 syncframe");
            }

            ((BurstWriter)this.output).writeBurst((data[start + 5] & 7) << 8 | 1, (frameLength + 1 & -2) << 3, data, start, frameLength, 6144, true);
         }

         return;
      default:
         while(offset < length) {
            DtsFrameHeader frameHeader = DtsUtil.parseCoreHeader(offset, length - offset, data);
            int sampleCount = frameHeader.sampleCount;
            int frameSize = frameHeader.frameSize;
            int frameLength = DtsUtil.frameSpan(offset, length, frameSize, data);
            if(frameSize > frameLength) {
               throw new FramingException("truncated DTS frame");
            }

            int burstType;
            // Frames of 512, 1024 and 2048 samples choose burst types 11, 12 and 13. The
            // repetition is four times the sample count, for example 2048 for 512 samples.
            if(sampleCount != 512) {
               if(sampleCount != 1024) {
                  if(sampleCount != 2048) {
                     throw new FramingException(sampleCount + " samples in DTS frame not supported");
                  }

                  burstType = 13;
               } else {
                  burstType = 12;
               }
            } else {
               burstType = 11;
            }

            int repetition = sampleCount * 4;
            int payloadLength = frameSize < frameLength ? frameSize : frameLength;
            BurstWriter writer = (BurstWriter)this.output;
            // After the truncation check, this branch means frameSize equals frameLength. The bit
            // length then uses that size rounded up to an even byte count.
            if(frameSize >= frameLength) {
               frameSize = frameLength + 1 & -2;
            }

            writer.writeBurst(burstType, frameSize << 3, data, offset, payloadLength, repetition, payloadLength != repetition);
            offset += frameLength;
         }
      }

   }
}
