/*
 * Both curve methods solve in displacement from the target, turning nanoseconds into seconds;
 * durationNanos steps that solution in milliseconds.
 */
package unnamed;

/**
 * A damped spring toward the target (Compose FloatSpringSpec) with medium stiffness. It has ended
 * once both the distance to the target and the velocity are within visibilityThreshold.
 */
public final class SpringCurve implements FloatCurve {
    static final float STIFFNESS = SpringDefaults.level;
    public final float dampingRatio;
    public final float visibilityThreshold;

    public SpringCurve(float dampingRatio, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public final float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // The displacement is added back to the target to give the value.
        return targetValue + (float) solve(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[0];
    }

    @Override
    public final float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) solve(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[1];
    }

    /** The first millisecond at which the spring has settled. */
    @Override
    public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        // Steps 1 ms at a time up to 100000 ms; a spring that never settles reports 100 s.
        long ms = 0;
        while (ms < 100_000) {
            double[] state = solve(ms / 1e3, initialValue - targetValue, initialVelocity);
            if (Math.abs(state[0]) < visibilityThreshold && Math.abs(state[1]) < visibilityThreshold) {
                break;
            }
            ms++;
        }
        return ms * 1_000_000L;
    }

    /** Displacement and velocity after t seconds of x'' = -k x - 2 zeta sqrt(k) x'. */
    final double[] solve(double t, double x0, double v0) {
        // With stiffness 1500, omega is about 38.73 per second.
        double omega = Math.sqrt(STIFFNESS);
        double zeta = dampingRatio;
        // Overdamped: two real roots, with c1 and c2 chosen so x(0) = x0 and x'(0) = v0.
        if (zeta > 1) {
            double root = omega * Math.sqrt(zeta * zeta - 1);
            double r1 = -zeta * omega - root;
            double r2 = -zeta * omega + root;
            double c2 = (v0 - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            return new double[]{c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t), c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t)};
        }
        // Critically damped: from x0 = 1, v0 = 0, b is 38.73, and at t = 0.1 the displacement is
        // about 4.873 × 0.0208 ≈ 0.101.
        if (zeta == 1) {
            double b = v0 + omega * x0;
            double decay = Math.exp(-omega * t);
            return new double[]{(x0 + b * t) * decay, (b - omega * (x0 + b * t)) * decay};
        }
        // Underdamped: the motion oscillates at the damped frequency inside an exponential decay.
        double damped = omega * Math.sqrt(1 - zeta * zeta);
        double a = x0;
        double b = (v0 + zeta * omega * x0) / damped;
        double decay = Math.exp(-zeta * omega * t);
        double cos = Math.cos(damped * t);
        double sin = Math.sin(damped * t);
        double x = decay * (a * cos + b * sin);
        return new double[]{x, -zeta * omega * x + decay * damped * (b * cos - a * sin)};
    }
}
