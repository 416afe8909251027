package unnamed;

/** A pseudo-random function over data (Tink's Prf): outputLength bytes of it. */
public interface DataSink {
    byte[] computeMac(int outputLength, byte[] data);
}
