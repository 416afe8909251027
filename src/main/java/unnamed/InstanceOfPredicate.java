/*
 * A Predicate over Class objects that reports whether the fixed target is an instance of the
 * candidate class; candidates that are not classes throw ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class InstanceOfPredicate implements Predicate {

   public final Object target;

   public InstanceOfPredicate(Object target) {
      this.target = target;
   }

   @Override
   public final boolean test(Object candidate) {
      Class type = (Class) candidate;
      return type.isInstance(this.target);
   }
}
