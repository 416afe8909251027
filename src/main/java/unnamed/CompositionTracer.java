package unnamed;

import java.util.List;

/** Gives the Compose composition trace of a value at dataOffset in the current group (null: the group itself). */
public interface CompositionTracer {
    List traceOf(Integer dataOffset);
}
