package unnamed;

/** The element serializer a primitive-array serializer is built on: a KSerializer, as Visitor. */
public interface fb2 extends Visitor {
}
