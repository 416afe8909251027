/*
 * A supplier whose run returns the shared Defaults.RESULT every time.
 */
package unnamed;

public final class ConstantSupplier implements ValueSupplier {
   @Override
   public final Result run() {
      return Defaults.RESULT;
   }
}
