package unnamed;

/** Message authentication codes (Tink Mac). */
public interface MacPrimitive {
}
