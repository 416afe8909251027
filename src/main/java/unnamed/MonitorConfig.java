package unnamed;

/** Three counts and two flags kept together; BufferingMonitor keeps an all-zero default. */
public final class MonitorConfig {
    public final int first;
    public final int second;
    public final int third;
    public final boolean fourth;
    public final boolean fifth;

    public MonitorConfig(int first, int second, int third, boolean fourth, boolean fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
