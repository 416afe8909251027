package unnamed;

/** A prepared media period (media3 MediaPeriod); carried, not read, here. */
public interface PeriodHandle {
}
