package unnamed;

public interface ValueSource {

    Object getValue();

    y15 getMetadata();
}
