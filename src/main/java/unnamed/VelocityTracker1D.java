package unnamed;

import java.util.ArrayDeque;

/** Velocity along one axis from the positions of the last 100 ms, by a least-squares line (per second). */
public final class VelocityTracker1D {
    final ArrayDeque<float[]> samples = new ArrayDeque<>();

    public final void addDataPoint(long timeMillis, float position) {
        samples.addLast(new float[]{timeMillis, position});
        while (timeMillis - samples.peekFirst()[0] > 100) {
            samples.removeFirst();
        }
    }

    /** The velocity, at most maximumVelocity either way; 0 with fewer than two samples. */
    public final float computeVelocity(float maximumVelocity) {
        int n = samples.size();
        double sumT = 0, sumX = 0, sumTT = 0, sumTX = 0;
        for (float[] sample : samples) {
            sumT += sample[0];
            sumX += sample[1];
            sumTT += (double) sample[0] * sample[0];
            sumTX += (double) sample[0] * sample[1];
        }
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0) {
            return 0f;
        }
        float velocity = (float) ((n * sumTX - sumT * sumX) / denominator * 1000);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
