package unnamed;

import java.util.LinkedHashMap;

/**
 * protobuf MapFieldLite: the map type of a map field, in insertion order.
 */
public class ProtoMap extends LinkedHashMap<Object, Object> {
}
