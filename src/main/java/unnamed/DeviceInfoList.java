package unnamed;

import java.util.ArrayList;

/** Kotlin's ListBuilder of DeviceInfo: filled, then frozen by build(). */
public final class DeviceInfoList extends ArrayList<DeviceInfo> {
    boolean frozen;

    @Override
    public boolean add(DeviceInfo info) {
        if (frozen) throw new UnsupportedOperationException();
        return super.add(info);
    }
}
