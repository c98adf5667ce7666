/*
 * Adds nothing to MixpanelConfigChecker; it only gives that contract this name.
 */
package app.home;

public interface HomeInjector extends MixpanelConfigChecker {
}
