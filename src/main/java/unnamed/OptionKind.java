package unnamed;

import java.util.Arrays;
import java.util.List;

/** An option kept by its ordinal; the constants' names did not survive, only their order. */
public enum OptionKind {
    FIRST,
    SECOND,
    THIRD;

    public static final List<OptionKind> ENTRIES = Arrays.asList(values());
}
