/*
 * Builds an insertion-ordered map describing the "auto_download_refresh" work entry. It takes the
 * entry under the scheduler's lock, then always reports whether the entry is scheduled and
 * blocked. Network rule, timing and last result are added only when the entry exists.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state of the periodic auto-download refresh, for Dart: scheduled, blocked, wifiOnly, interval and flex in minutes, last result. */
public final class RefreshStatusHelper {
    public static Object status(Context context) {
        WorkSpec spec;
        WorkScheduler scheduler = WorkScheduler.getInstance(context);
        synchronized (scheduler) {
            // The entry is looked up while holding the scheduler's monitor, but the map is filled
            // after the lock is released.
            spec = scheduler.work.get("auto_download_refresh");
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("scheduled", spec != null && !spec.cancelled);
        status.put("blocked", Boolean.TRUE.equals(AutoDownloadGate.isBlocked(context)));
        if (spec != null) {
            status.put("wifiOnly", spec.constraints.networkKind == NetworkKind.UNMETERED);
            // Integer division truncates, so 90000 ms gives 1.
            status.put("intervalMinutes", spec.intervalMillis / 60000);
            status.put("flexMinutes", spec.flexMillis / 60000);
            status.put("lastResult", spec.result == null ? null : spec.result.toString());
        }
        return status;
    }
}
