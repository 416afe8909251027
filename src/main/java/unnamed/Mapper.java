package unnamed;

// A one-argument function (Kotlin's Function1): the transform the join helpers apply to each element.
public interface Mapper {
    Object invoke(Object value);
}
