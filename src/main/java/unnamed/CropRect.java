package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The picture area without letterbox bars, in video pixels. */
public final class CropRect {
    public final int width;
    public final int height;
    public final int left;
    public final int top;

    public CropRect(int width, int height, int left, int top) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }

    /** The rectangle as sent to Dart, with the video size it was measured in. */
    public final Map toMap(int videoWidth, int videoHeight) {
        Map map = new LinkedHashMap();
        map.put("width", width);
        map.put("height", height);
        map.put("left", left);
        map.put("top", top);
        map.put("videoWidth", videoWidth);
        map.put("videoHeight", videoHeight);
        return map;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CropRect)) return false;
        CropRect o = (CropRect) other;
        return width == o.width && height == o.height && left == o.left && top == o.top;
    }

    @Override
    public final int hashCode() {
        return ((width * 31 + height) * 31 + left) * 31 + top;
    }
}
