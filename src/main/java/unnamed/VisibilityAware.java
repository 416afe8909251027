package unnamed;

/** A placeable told whether it is placed in the motion frame of reference. */
public interface VisibilityAware {
    void setVisible(boolean visible);
}
