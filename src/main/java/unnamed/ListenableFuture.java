package unnamed;

import java.util.concurrent.CompletableFuture;

/** A result that arrives later (Guava ListenableFuture). */
public class ListenableFuture extends CompletableFuture<Object> {
}
