/*
 * A lazy sequence that can give another lazy sequence through drop(n) or through a take call that
 * has no argument.
 */
package unnamed;

public interface StepSequence extends LazySequence {
    LazySequence drop(int n);

    LazySequence take();
}
