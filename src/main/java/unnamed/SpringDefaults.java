package unnamed;

/** Spring settings shared by the animation specs. */
public final class SpringDefaults {
    /** The stiffness level of the default spring: medium (Compose Spring.StiffnessMedium). */
    public static final int level = 1500;
}
