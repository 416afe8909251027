/*
 * Holds parsed audio flags, a rate index and a table of four sample rates.
 */
package unnamed;

public final class AudioTagReader extends TagReaderBase {
   public static final int[] SAMPLE_RATES = new int[]{5512, 11025, 22050, 44100};
   public boolean sixteenBit;
   public boolean stereo;
   public int rateIndex;

   public AudioTagReader(Object output) {
      super(output);
   }
}
