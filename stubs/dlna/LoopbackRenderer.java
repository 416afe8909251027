// Stands in for a DLNA media renderer on the network (a TV or speaker): it answers SSDP searches on a
// loopback UDP port and serves its device description and its AVTransport and RenderingControl SOAP
// actions over HTTP on loopback, keeping what it was told (URI, title, transport state, seek
// target, volume 0..100). start() points the app's setting "dlna.ssdp" at its UDP port.
package dlna;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoopbackRenderer {
    public static final String UDN = "uuid:loopback-renderer-1";
    public static LoopbackRenderer current;
    public final DatagramSocket ssdp;
    public final HttpServer http;
    public volatile String uri;
    public volatile String metadata;
    public volatile String transportState = "NO_MEDIA_PRESENT";
    public volatile String seekTarget;
    public volatile int volume = 45;

    private LoopbackRenderer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, 0));
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::serve);
        http.start();
        Thread thread = new Thread(this::answerSearches, "ssdp-renderer");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized LoopbackRenderer start() throws IOException {
        if (current == null) current = new LoopbackRenderer();
        System.setProperty("dlna.ssdp", "127.0.0.1:" + current.ssdp.getLocalPort());
        return current;
    }

    public static synchronized void stop() {
        if (current == null) return;
        current.ssdp.close();
        current.http.stop(0);
        current = null;
        System.clearProperty("dlna.ssdp");
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                // Every M-SEARCH gets an answer whatever its ST header asks for, whereas a UPnP
                // device answers only searches for ssdp:all, upnp:rootdevice, its UDN or its
                // device and service types.
                if (!new String(buffer, 0, packet.getLength(), StandardCharsets.US_ASCII).startsWith("M-SEARCH")) continue;
                byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:" + http.getAddress().getPort()
                        + "/description.xml\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\nUSN: " + UDN + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String body;
        if (path.equals("/description.xml")) {
            body = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>Loopback Renderer</friendlyName>"
                    + "<modelName>DLNA renderer stand-in</modelName><UDN>" + UDN + "</UDN><serviceList>"
                    + service("AVTransport", "/control/avt") + service("RenderingControl", "/control/rc") + "</serviceList></device></root>";
        } else {
            String soapAction = exchange.getRequestHeaders().getFirst("SOAPACTION");
            String action = soapAction == null ? "" : soapAction.replaceAll("^\"?.*#|\"$", "");
            String result = act(action, request);
            if (result == null) {
                // An unknown action gets status 500 with no body, where a UPnP device sends a SOAP
                // fault carrying a UPnPError code.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            // Any path other than the description is handled as a control URL, and the reply's
            // service type depends only on whether the path ends in /rc.
            String type = path.endsWith("/rc") ? "RenderingControl" : "AVTransport";
            body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:" + action
                    + "Response xmlns:u=\"urn:schemas-upnp-org:service:" + type + ":1\">" + result + "</u:" + action + "Response></s:Body></s:Envelope>";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The response arguments of an action, or null for an action this renderer does not know. */
    private String act(String action, String request) {
        switch (action) {
            case "SetAVTransportURI":
                uri = arg(request, "CurrentURI");
                metadata = arg(request, "CurrentURIMetaData");
                transportState = "STOPPED";
                return "";
            case "Play":
                transportState = "PLAYING";
                return "";
            case "Pause":
                transportState = "PAUSED_PLAYBACK";
                return "";
            case "Stop":
                transportState = "STOPPED";
                return "";
            case "Seek":
                // Seek only records the target and leaves the transport state as it is, where a
                // real renderer would move playback.
                seekTarget = arg(request, "Target");
                return "";
            case "GetVolume":
                // One volume serves every instance and channel; the request's InstanceID and
                // Channel arguments are not read.
                return "<CurrentVolume>" + volume + "</CurrentVolume>";
            case "SetVolume":
                volume = Integer.parseInt(arg(request, "DesiredVolume"));
                return "";
            default:
                return null;
        }
    }

    private static String service(String name, String control) {
        return "<service><serviceType>urn:schemas-upnp-org:service:" + name + ":1</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><controlURL>" + control + "</controlURL></service>";
    }

    private static String arg(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">([^<]*)</" + tag + ">").matcher(xml);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }
}
