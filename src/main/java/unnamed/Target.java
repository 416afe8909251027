package unnamed;

// Where an image request delivers its result (Coil's Target).
public interface Target {
}
