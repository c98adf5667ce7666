package app.di;

/** A component that view-model components are created from. */
public interface ViewModelComponent {
}
