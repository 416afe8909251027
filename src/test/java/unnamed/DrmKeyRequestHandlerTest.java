/*
 * Runs DrmKeyRequestHandler on the main looper with a scripted DrmCallback. The callback fails a
 * set number of key requests before answering. Each reply arrives at a response handler as a Pair
 * of the original request and its outcome, and send unpacks it. The tests check how many times the
 * server was called, how many loads were reported, and whether the outcome is a response or the
 * final exception. Provision requests are answered on the first call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmKeyRequestHandlerTest {
    /** Key requests fail with failure until failuresLeft runs out, then answer. */
    static final class Server implements DrmCallback {
        int calls;
        int failuresLeft;
        IOException failure = new IOException("timeout");

        public Object executeProvisionRequest(ProvisionRequestPayload request) {
            calls++;
            return "provisioned";
        }

        public DrmResponse executeKeyRequest(UUID uuid, KeyRequestPayload request) throws DrmException {
            calls++;
            // The post-decrement counts down, so failuresLeft = 2 gives two throws and an answer
            // on the third call.
            if (failuresLeft-- > 0) {
                throw new DrmException(null, null, null, 0L, failure);
            }
            return new DrmResponse(new byte[] {1}, new LoadInfo(null, null, null, 5L, 0L, 1L));
        }
    }

    final ArrayList<Pair> responses = new ArrayList<>();
    final ArrayList<LoadInfo> loads = new ArrayList<>();

    DrmKeyRequestHandler handler(Server server) {
        // Each handled message's obj is a Pair of request and outcome, collected in order.
        Handler responseHandler = new Handler(Looper.getMainLooper(), message -> responses.add((Pair) message.obj));
        DrmSessionImpl session = new DrmSessionImpl(server, UUID.randomUUID(), new FixedBackoff(), responseHandler);
        // Every reported load is appended to loads, so its size counts both failed and successful
        // attempts.
        session.listenerHolder = new SessionListenerHolder((LoadListener) loads::add);
        return new DrmKeyRequestHandler(session, Looper.getMainLooper());
    }

    Object send(DrmKeyRequestHandler handler, int what, Object request) {
        // The message what picks the request kind, 2 for a key request and 1 for provisioning in
        // these tests; the payload must come back as the Pair's first element.
        handler.obtainMessage(what, new SessionRequest(1L, true, SystemClock.elapsedRealtime(), request)).sendToTarget();
        // Advancing ten seconds of looper time lets every delayed retry run before the single
        // response is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, responses.size());
        assertSame(request, responses.get(0).first);
        Object response = responses.get(0).second;
        responses.clear();
        return response;
    }

    @Test
    public void keyRequestRetriesThenAnswers() {
        Server server = new Server();
        server.failuresLeft = 2;
        DrmKeyRequestHandler handler = handler(server);
        // With two failures set, the third call answers, and a DrmResponse comes back rather than
        // an exception.
        assertTrue(send(handler, 2, new KeyRequestPayload(new byte[0], "https://license")) instanceof DrmResponse);
        assertEquals(3, server.calls);
        // Two failed loads and the answer's load are reported.
        assertEquals(3, loads.size());
        assertEquals("provisioned", send(handler, 1, new ProvisionRequestPayload(new byte[0], "https://provision")));
    }

    @Test
    public void retriesStopAfterThreeOrForParserFailures() {
        Server server = new Server();
        server.failuresLeft = 10;
        Object response = send(handler(server), 2, new KeyRequestPayload(new byte[0], "u"));
        // With ten failures set, retries run out and the last exception itself is delivered as the
        // response.
        assertTrue(response instanceof DrmException);
        // One try and three retries, 0, 1000 and 2000 ms apart.
        assertEquals(4, server.calls);

        Server parser = new Server();
        parser.failuresLeft = 10;
        // A parser failure with the flag true is not retried, so the server sees just one call.
        parser.failure = new ParserException("bad license", null, true);
        assertTrue(send(handler(parser), 2, new KeyRequestPayload(new byte[0], "u")) instanceof DrmException);
        assertEquals(1, parser.calls);
    }
}
