/*
 * Models the splash screen's state and the two screens it can lead to.
 */
package ui.splash

/** What the splash shows: the force-update notice when the installed version is too old. */
data class SplashState(val requireForceUpdate: Boolean)

/** Where the splash goes once the session is restored. */
sealed interface SplashDestination {
    /**
     * These are data objects: there is one instance of each, and each compares and prints by its
     * name.
     */
    data object HomeDestination : SplashDestination
    data object OnboardDestination : SplashDestination
}
