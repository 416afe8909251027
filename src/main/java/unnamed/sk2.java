package unnamed;

import java.util.concurrent.CompletableFuture;

/** A result that arrives later (Guava ListenableFuture). */
public class sk2 extends CompletableFuture<Object> {
}
