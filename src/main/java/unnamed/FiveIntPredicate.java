package unnamed;

/**
 * A functional interface whose test takes five ints and returns a boolean.
 */
public interface FiveIntPredicate {
  public boolean test(int n, int n1, int n2, int n3, int n4);
}
