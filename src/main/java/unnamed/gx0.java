package unnamed;

/** A modifier node that delegates to a chain of other nodes, starting at F (DelegatingNode). */
public class gx0 extends l63 {
    public l63 F;
}
