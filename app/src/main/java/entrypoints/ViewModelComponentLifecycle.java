package entrypoints;

/** A component that lives as long as its view model. */
public interface ViewModelComponentLifecycle {
}
