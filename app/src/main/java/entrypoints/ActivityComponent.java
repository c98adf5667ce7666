package entrypoints;

/** The activity-level component. */
public interface ActivityComponent {
    /** What builds it. */
    interface Builder {
    }
}
