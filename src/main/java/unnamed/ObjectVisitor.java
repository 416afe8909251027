package unnamed;

/** A node-traversal lambda: visits one node and says how the traversal goes on. */
public interface ObjectVisitor {
    Object visit(Object node);
}
