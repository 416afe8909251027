package unnamed;

/** Compose's RecomposeScopeImpl: the token of its last composition, what it read then, and the derived states it depends on. */
public final class TableOwner {
    public int generation;
    public HashTable table;
    public ReferenceSet secondary;
}
