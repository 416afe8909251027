/*
 * Tests hand-written continuation frames for Kotlin suspend calls. Each owner is called with a
 * Caller frame and returns COROUTINE_SUSPENDED. Completing what it waits on (a job, a deferred, a
 * channel, a downstream emitter or a timer) then resumes the frame, which runs the owner again.
 * The owner's result passes through Caller.invokeSuspend into a Recorder, where the test reads it.
 * Separate tests cover ContinuationWrapper forwarding to a delegate and ContinuationCanceller
 * failing a stored continuation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;

public class SuspendFramesTest {
    /**
     * Kotlin's marker value that a suspend function returns when it has not finished yet.
     */
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** A plain continuation that keeps what it is resumed with. */
    static class Recorder implements PendingContinuation {
        /**
         * Volatile because the awaitTimeout case is resumed off the test thread, and the polling
         * loop must see the write.
         */
        volatile Object got;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            got = result;
        }
    }

    /** The calling suspend function's frame: it returns what its callee gave. */
    static final class Caller extends ContinuationBase {
        /**
         * The Recorder is the completion, so the value the frame finishes with is read back from
         * Recorder.got.
         */
        Caller() {
            super(new Recorder());
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }

    @Test
    public void framesResumeTheirOwnerWithTheResult() throws Exception {
        // Each owner suspends; resuming its frame runs the owner again with the frame and the
        // owner's result reaches the caller.
        CompletableJob job = JobKt.Job(null);
        ParentJob parent = new ParentJob(job);
        Caller c1 = new Caller();
        // The call suspends until the job completes, and the caller then receives the ParentJob
        // itself.
        assertSame(SUSPENDED, CoroutineHelper.continueSuspend(new CoroutineHelper(), parent, c1));
        job.complete();
        assertSame(parent, ((Recorder) c1.getCompletion()).got);

        CompletableDeferred ready = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        ContinuationFrame state = new ContinuationFrame();
        Caller c2 = new Caller();
        // The deferred's value "v" is stored into state.value, and the state object is what the
        // caller gets.
        assertSame(SUSPENDED, new SuspendOwner(ready).resumeWithState(state, c2));
        ready.complete("v");
        assertSame(state, ((Recorder) c2.getCompletion()).got);
        assertEquals("v", state.value);

        // Capacity 0 gives a rendezvous channel, so the send suspends until a receiver takes "x".
        // The receive returns it at once because a sender is waiting, and the send then completes
        // with Unit.
        Channel channel = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        Caller c3 = new Caller();
        assertSame(SUSPENDED, SuspendingSource.resume(new SuspendingSource(channel), "x", c3));
        assertEquals("x", channel.receive(new Recorder()));
        assertSame(Unit.INSTANCE, ((Recorder) c3.getCompletion()).got);

        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        Caller c4 = new Caller();
        // The frame resumes with the deferred's value, so 5 reaches the caller unchanged.
        assertSame(SUSPENDED, SuspendHelper.execute(new SuspendHelper(), deferred, c4));
        deferred.complete(5);
        assertEquals(5, ((Recorder) c4.getCompletion()).got);

        List<Object> seen = new ArrayList<>();
        Continuation[] held = new Continuation[1];
        // The downstream emitter records the value, keeps the continuation it was handed and
        // suspends. The forwarding emitter handed it an EmitContinuation, and resuming that with
        // Unit finishes c5 with Unit.
        FlowEmitter downstream = (value, cont) -> {
            seen.add(value);
            held[0] = cont;
            return SUSPENDED;
        };
        Caller c5 = new Caller();
        assertSame(SUSPENDED, new ForwardingEmitter(downstream).emit("e", c5));
        assertTrue(held[0] instanceof EmitContinuation);
        held[0].resumeWith(Unit.INSTANCE);
        assertEquals(List.of("e"), seen);
        assertSame(Unit.INSTANCE, ((Recorder) c5.getCompletion()).got);

        Caller c6 = new Caller();
        // The awaited result is 1010, the sum of the two arguments, delivered later. The loop
        // polls for up to 200 × 10 ms = 2 s.
        assertSame(SUSPENDED, new CallOwner().awaitTimeout(10L, 1000L, c6));
        for (int i = 0; i < 200 && ((Recorder) c6.getCompletion()).got == null; i++) {
            Thread.sleep(10);
        }
        assertEquals(1010L, ((Recorder) c6.getCompletion()).got);

        // A failure the frame is resumed with is thrown by the owner and reaches the caller.
        CompletableDeferred failing = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        Caller c7 = new Caller();
        // The exceptional completion reaches the caller as a Result.Failure that holds the same
        // exception instance.
        SuspendHelper.execute(new SuspendHelper(), failing, c7);
        IllegalStateException boom = new IllegalStateException("boom");
        failing.completeExceptionally(boom);
        assertSame(boom, ((Result.Failure) ((Recorder) c7.getCompletion()).got).exception);
    }

    @Test
    public void scopeCompletionResumesTheDelegate() {
        Recorder delegate = new Recorder();
        ContinuationWrapper wrapper = new ContinuationWrapper(delegate, EmptyCoroutineContext.INSTANCE);
        // completeWith passes the value straight to the delegate.
        wrapper.completeWith("v");
        assertEquals("v", delegate.got);

        // Completing the coroutine itself goes through afterResume; a failure stays a failure.
        Recorder failed = new Recorder();
        IllegalStateException boom = new IllegalStateException("boom");
        // A failure given to resumeWith reaches the delegate still wrapped as a failure, and
        // getCallerFrame returns the delegate when it is itself a frame.
        new ContinuationWrapper(failed, EmptyCoroutineContext.INSTANCE).resumeWith(ResultKt.createFailure(boom));
        assertSame(boom, ((Result.Failure) failed.got).exception);
        Caller frame = new Caller();
        assertSame(frame, new ContinuationWrapper(frame, EmptyCoroutineContext.INSTANCE).getCallerFrame());
    }

    @Test
    public void cancellerFailsThePendingContinuation() {
        ContinuationCanceller canceller = new ContinuationCanceller();
        IllegalStateException boom = new IllegalStateException("boom");
        // With no continuation stored, nothing is resumed. Once one is set it is failed with the
        // given exception, and clear() drops it.
        canceller.resumeWithException(boom); // none set: nothing happens
        Recorder pending = new Recorder();
        canceller.continuation = pending;
        canceller.resumeWithException(boom);
        assertSame(boom, ((Result.Failure) pending.got).exception);
        canceller.clear();
        assertNull(canceller.continuation);
    }
}
