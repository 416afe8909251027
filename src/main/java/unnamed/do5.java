package unnamed;

/** Identifies one generation of a unit of work (WorkManager WorkGenerationalId). */
public record do5(String workSpecId, int generation) {
}
