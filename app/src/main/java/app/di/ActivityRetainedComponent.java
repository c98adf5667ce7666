package app.di;

/** The component kept across configuration changes of an activity. */
public interface ActivityRetainedComponent extends RetainedLifecycleEntryPoint {
}
