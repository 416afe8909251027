package unnamed;

/**
 * Takes the values of a flow one at a time (kotlinx FlowCollector); emit may suspend.
 */
public interface FlowEmitter {
    Object emit(Object value, Continuation continuation);
}
