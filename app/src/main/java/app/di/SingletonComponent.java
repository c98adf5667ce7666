package app.di;

/** The application-wide (singleton) component. */
public interface SingletonComponent {
}
