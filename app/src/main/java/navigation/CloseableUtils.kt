/*
 * Navigates a NavHostController to a bottom-bar tab given as the KClass of a Kotlin object, using
 * that object's single instance as the type-safe route.
 */
package navigation

import androidx.navigation.NavHostController
import app.downloads.history.CapturingLambda
import kotlin.reflect.KClass

object CloseableUtils {
    /** Opens a bottom-bar tab in the tab controller, with the bar's navigation options. */
    @JvmStatic
    fun register(navController: NavHostController, tab: KClass<*>) {
        // The tabs are objects; their instance is read without kotlin-reflect, which the app lacks.
        val route = tab.java.getField("INSTANCE").get(null)
        // getField throws NoSuchFieldException when tab is not a Kotlin object, so only object
        // routes may be passed here.
        navController.navigate(route) {
            CapturingLambda(9, navController.graph, navController).invoke(this)
        }
    }
}
