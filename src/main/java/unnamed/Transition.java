package unnamed;

/** androidx.transition's Transition. */
public class Transition {
}
