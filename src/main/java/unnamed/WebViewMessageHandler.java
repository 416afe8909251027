package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebView;

/**
 * One handler class serves many channels. The kind fixed at construction picks which
 * PigeonApiWebView.Companion routine receives each message and its reply. Kinds 0 to 21 each have
 * their own branch. Every other value, including 22, goes to the default branch, so an unknown
 * kind is never rejected.
 */
public final class WebViewMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int kind;
    public final PigeonApiWebView api;

    /**
     * The api is the first argument and the kind the second; both are final, so one instance
     * always routes to the same routine.
     */
    public WebViewMessageHandler(PigeonApiWebView pigeonApiWebView, int i) {
        this.kind = i;
        this.api = pigeonApiWebView;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        int kind = this.kind;
        PigeonApiWebView api = this.api;
        switch (kind) {
            case 0:
                PigeonApiWebView.Companion.i(api, obj, reply);
                return;
            case 1:
                PigeonApiWebView.Companion.b(api, obj, reply);
                return;
            case 2:
                PigeonApiWebView.Companion.u(api, obj, reply);
                return;
            case 3:
                PigeonApiWebView.Companion.k(api, obj, reply);
                return;
            case 4:
                PigeonApiWebView.Companion.f(api, obj, reply);
                return;
            case 5:
                PigeonApiWebView.Companion.a(api, obj, reply);
                return;
            case 6:
                PigeonApiWebView.Companion.c(api, obj, reply);
                return;
            case 7:
                PigeonApiWebView.Companion.p(api, obj, reply);
                return;
            case 8:
                PigeonApiWebView.Companion.t(api, obj, reply);
                return;
            case 9:
                PigeonApiWebView.Companion.d(api, obj, reply);
                return;
            case 10:
                PigeonApiWebView.Companion.v(api, obj, reply);
                return;
            case 11:
                PigeonApiWebView.Companion.h(api, obj, reply);
                return;
            case 12:
                PigeonApiWebView.Companion.m(api, obj, reply);
                return;
            case 13:
                PigeonApiWebView.Companion.x(api, obj, reply);
                return;
            case 14:
                PigeonApiWebView.Companion.l(api, obj, reply);
                return;
            case 15:
                PigeonApiWebView.Companion.r(api, obj, reply);
                return;
            case 16:
                PigeonApiWebView.Companion.n(api, obj, reply);
                return;
            case 17:
                PigeonApiWebView.Companion.g(api, obj, reply);
                return;
            case 18:
                PigeonApiWebView.Companion.e(api, obj, reply);
                return;
            case 19:
                PigeonApiWebView.Companion.q(api, obj, reply);
                return;
            case 20:
                PigeonApiWebView.Companion.j(api, obj, reply);
                return;
            case 21:
                PigeonApiWebView.Companion.o(api, obj, reply);
                return;
            default:
                PigeonApiWebView.Companion.w(api, obj, reply);
                return;
        }
    }
}
