package unnamed;

/** The argument of MultiFunction's always-true filter (kind 18). */
public final class Candidate {
}
