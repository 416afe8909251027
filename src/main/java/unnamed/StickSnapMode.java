package unnamed;

import java.util.Arrays;

/** How a digital pad reads the analog stick: any direction past the dead zone, or snapped to 8 or 4 directions. */
public enum StickSnapMode {
    OFF("off"),
    EIGHT_WAY("8way"),
    FOUR_WAY("4way");

    public static final Iterable<StickSnapMode> ALL = Arrays.asList(values());
    public static final StickSnapLookup LOOKUP = new StickSnapLookup();
    public final String value;

    StickSnapMode(String value) {
        this.value = value;
    }
}
