/*
 * Declares the injector type of the splash component.
 */
package ui.splash;

public interface SplashInjector extends SplashComponent {
}
