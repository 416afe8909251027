/*
 * A ProviderException subtype that passes its code, message and cause straight to the superclass.
 */
package unnamed;

public final class ChainedException extends ProviderException {
   public ChainedException(int code, String message, Exception cause) {
      super(code, message, cause);
   }
}
