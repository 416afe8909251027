package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope, under the name the tree uses. */
public interface CallScope extends CoroutineScope {
}
