package unnamed;

/** A pseudo-random function (Tink Prf): outputLength bytes computed from data. */
public interface mv3 {
    byte[] j(int outputLength, byte[] data);
}
