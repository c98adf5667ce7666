/*
 * Gives OnboardComponent's injection contract this package's name and adds nothing.
 */
package app.onboard;

public interface OnboardInjector extends ui.onboard.OnboardComponent {
}
