package unnamed;

/** The screen density in pixels per dp (Compose Density). */
public interface DensitySource {
    float density();
}
