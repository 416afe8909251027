package unnamed;

/** A pseudo-random function (Tink Prf): outputLength bytes computed from data. */
public interface Prf {
    byte[] compute(int outputLength, byte[] data);
}
