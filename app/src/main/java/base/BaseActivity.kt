/*
 * Gives the app's activities a shared base, with static helpers that route home and onboarding
 * events to a navigation controller.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import app.home.HomeEvent
import app.onboard.OnboardNavigationHandler
import events.ScreenEvent
import navigation.NavigateTo

/** The base of the app's activities. */
abstract class BaseActivity : AppCompatActivity() {
    companion object {
        /** A navigation action of the home screen: opens its route in the main graph. */
        @JvmStatic
        fun handleEvent(event: HomeEvent, navController: NavHostController) {
            // Only NavigateTo events navigate, each to its own route; every other home event is
            // ignored here.
            if (event is NavigateTo) navController.navigate(event.route)
        }

        /** A navigation command of the onboarding. */
        @JvmStatic
        fun handleScreenEvent(event: ScreenEvent, navController: NavHostController) = OnboardNavigationHandler(navController, event)
    }
}
