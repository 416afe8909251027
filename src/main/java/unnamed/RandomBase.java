/*
 * Abstract base that exposes a Random and constructs its parent with 0.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBase extends ConfigurableBase {
   public abstract Random getRandom();

   public RandomBase() {
      super(0);
   }
}
