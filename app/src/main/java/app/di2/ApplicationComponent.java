package app.di2;

/** The application-level component as the application sees it: what injects App. */
public interface ApplicationComponent {
}
