package app.di;

/** Reaches the retained lifecycle of an activity-retained component. */
public interface RetainedLifecycleEntryPoint {
}
