package ui.splash;

/** An activity-level component that can inject SplashActivity. */
public interface SplashComponent {
}
