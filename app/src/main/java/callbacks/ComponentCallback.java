package callbacks;

/** A component that activity-level components are created from. */
public interface ComponentCallback {
}
