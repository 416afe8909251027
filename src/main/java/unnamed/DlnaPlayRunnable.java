package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Plays a stream on a renderer: finds the device (searching once if it is not known yet), sets the
 * transport URI with a DIDL-Lite title, plays, and seeks to the start position if there is one.
 * The renderer becomes the session the transport and volume calls use.
 */
public final class DlnaPlayRunnable implements Runnable {
    public final String targetId;
    public final DlnaController controller;
    public final Long startTicks;
    public final String streamUrl;
    public final String title;
    public final MethodChannel.Result result;

    public DlnaPlayRunnable(String targetId, DlnaController controller, Long startTicks, String streamUrl, String title, MethodChannel.Result result) {
        this.targetId = targetId;
        this.controller = controller;
        this.startTicks = startTicks;
        this.streamUrl = streamUrl;
        this.title = title;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            Map<String, String> device;
            synchronized (controller.devices) {
                device = controller.devices.get(targetId);
            }
            if (device == null) {
                for (Map<String, String> found : controller.search(2000)) {
                    if (targetId.equals(found.get("id"))) device = found;
                }
            }
            if (device == null || device.get("avTransport") == null) {
                controller.setStatus("error", targetId, "DLNA device not found");
                controller.mainHandler.post(() -> result.error("NOT_FOUND", "DLNA device not found", null));
                return;
            }
            controller.avTransport = device.get("avTransport");
            controller.renderingControl = device.get("renderingControl");
            String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" "
                    + "xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>"
                    + DlnaController.escape(title) + "</dc:title><upnp:class>object.item.videoItem</upnp:class><res>"
                    + DlnaController.escape(streamUrl) + "</res></item></DIDL-Lite>";
            controller.transport("SetAVTransportURI", "<CurrentURI>" + DlnaController.escape(streamUrl) + "</CurrentURI><CurrentURIMetaData>"
                    + DlnaController.escape(metadata) + "</CurrentURIMetaData>");
            controller.transport("Play", "<Speed>1</Speed>");
            if (startTicks != null && startTicks > 0) {
                controller.transport("Seek", "<Unit>REL_TIME</Unit><Target>" + DlnaSeekRunnable.relTime(startTicks) + "</Target>");
            }
            controller.setStatus("playing", targetId, null);
            controller.mainHandler.post(() -> result.success(null));
        } catch (Exception e) {
            controller.setStatus("error", targetId, e.getMessage());
            controller.mainHandler.post(new ErrorReply(controller, e, result, 3));
        }
    }
}
