package entrypoints;

/** A component that lives as long as its activity. */
public interface ComponentLifecycle {
}
