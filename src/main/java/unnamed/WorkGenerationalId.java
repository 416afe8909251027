package unnamed;

/** Identifies one generation of a unit of work (WorkManager WorkGenerationalId). */
public record WorkGenerationalId(String workSpecId, int generation) {
}
