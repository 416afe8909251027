package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds UPnP media renderers by SSDP and drives the chosen one through its AVTransport and
 * RenderingControl services. Network work runs on executor; replies and events go out on
 * mainHandler. The SSDP address is the setting "dlna.ssdp" (host:port), the multicast group by
 * default.
 */
public final class DlnaController {
    public static final String SSDP_SETTING = "dlna.ssdp";
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    public volatile boolean discovering;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile EventChannel.EventSink eventSink;
    /** Devices seen, by id: title, subtitle and the control URLs of their services. */
    public final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    public volatile String avTransport;
    public volatile String renderingControl;

    /** One SSDP search for media renderers; each device that answers within waitMs, described. */
    public final List<Map<String, String>> search(int waitMs) throws IOException {
        String[] target = System.getProperty(SSDP_SETTING, "239.255.255.250:1900").split(":");
        byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + target[0] + ":" + target[1] + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\n"
                + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
        List<Map<String, String>> found = new ArrayList<>();
        LinkedHashSet<String> locations = new LinkedHashSet<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(target[0]), Integer.parseInt(target[1])));
            long end = System.currentTimeMillis() + waitMs;
            byte[] buffer = new byte[4096];
            for (long left = waitMs; left > 0; left = end - System.currentTimeMillis()) {
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                socket.setSoTimeout((int) left);
                try {
                    socket.receive(answer);
                } catch (SocketTimeoutException timedOut) {
                    break;
                }
                Matcher location = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)").matcher(new String(buffer, 0, answer.getLength(), StandardCharsets.UTF_8));
                if (location.find() && locations.add(location.group(1))) {
                    Map<String, String> device = describe(location.group(1));
                    synchronized (devices) {
                        devices.put(device.get("id"), device);
                    }
                    found.add(device);
                }
            }
        }
        return found;
    }

    /** Reads a device description: id (UDN), title, subtitle, and the absolute control URLs. */
    public final Map<String, String> describe(String location) throws IOException {
        String xml = request("GET", location, null, null, 3000);
        Map<String, String> device = new LinkedHashMap<>();
        String udn = extractValue(xml, "UDN");
        device.put("id", udn != null ? udn : location);
        String name = extractValue(xml, "friendlyName");
        device.put("title", name != null ? name : "DLNA Device");
        String model = extractValue(xml, "modelName");
        device.put("subtitle", model != null ? model : "");
        Matcher service = Pattern.compile("(?s)<service>(.*?)</service>").matcher(xml);
        while (service.find()) {
            String type = extractValue(service.group(1), "serviceType");
            String control = extractValue(service.group(1), "controlURL");
            if (control == null) continue;
            String url = new URL(new URL(location), control).toString();
            if (AV_TRANSPORT.equals(type)) device.put("avTransport", url);
            if (RENDERING_CONTROL.equals(type)) device.put("renderingControl", url);
        }
        return device;
    }

    /** The text of the first element named tag (any namespace prefix), unescaped; null if absent. */
    public final String extractValue(String xml, String tag) {
        Matcher m = Pattern.compile("<(?:[\\w-]+:)?" + Pattern.quote(tag) + "(?:\\s[^>]*)?>([^<]*)</").matcher(xml);
        if (!m.find()) return null;
        return m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&").trim();
    }

    /** Posts one SOAP action to a control URL and returns the response body; an HTTP error throws. */
    public static String sendSoapAction(int timeoutMs, String controlUrl, String action, String argsXml, String serviceType) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\"" + serviceType + "\">"
                + argsXml + "</u:" + action + "></s:Body></s:Envelope>";
        return request("POST", controlUrl, "\"" + serviceType + "#" + action + "\"", body, timeoutMs);
    }

    private static String request(String method, String url, String soapAction, String body, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
                connection.setRequestProperty("SOAPACTION", soapAction);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException(method + " " + url + " answered HTTP " + code);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Text as XML character data. */
    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** An AVTransport action on the current renderer. */
    public final String transport(String action, String argsXml) throws IOException {
        return sendSoapAction(5000, avTransport, action, "<InstanceID>0</InstanceID>" + argsXml, AV_TRANSPORT);
    }

    /** Runs a transport task, or answers NO_DLNA_SESSION when no renderer has been played to. */
    public final void runWithSession(MethodChannel.Result result, Runnable task) {
        String transport = avTransport;
        if (transport == null || StringUtils2.isBlank(transport)) {
            result.error("NO_DLNA_SESSION", "No active DLNA session", null);
            return;
        }
        executor.execute(task);
    }

    /** Tells Dart the session state: {kind: "dlna", state, id?, message?}. */
    public final void setStatus(String state, String deviceId, String message) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("kind", "dlna");
        event.put("state", state);
        if (deviceId != null) event.put("id", deviceId);
        if (message != null) event.put("message", message);
        mainHandler.post(() -> {
            EventChannel.EventSink sink = eventSink;
            if (sink != null) sink.success(event);
        });
    }

    /** setStatus with defaults: mask bit 2 leaves deviceId null, bit 4 leaves message null. */
    public static void setStatus(DlnaController controller, String state, String deviceId, String message, int mask) {
        controller.setStatus(state, (mask & 2) != 0 ? null : deviceId, (mask & 4) != 0 ? null : message);
    }
}
