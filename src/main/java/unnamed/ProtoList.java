package unnamed;

import java.util.List;

/**
 * protobuf Internal.ProtobufList: the list type of a repeated field.
 */
public interface ProtoList<E> extends List<E> {
}
