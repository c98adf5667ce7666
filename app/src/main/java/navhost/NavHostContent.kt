/*
 * Wraps NavHost so that callers can pass null for any optional part and a graph builder of unknown
 * type. Nulls fall back to fixed defaults, and the builder is cast to a NavGraphBuilder extension
 * before use.
 */
package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.reflect.KClass

object NavHostContent {
    /** navigation-compose's NavHost with a type-safe start destination; a null part is its default. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun host(
        navController: NavHostController,
        startDestination: Any,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: KClass<*>?,
        enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
        exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
        popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
        popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
        builder: Any,
    ) {
        // A missing enter or exit transition means no animation at all, rather than NavHost's own
        // default animation.
        val enter = enterTransition ?: { EnterTransition.None }
        val exit = exitTransition ?: { ExitTransition.None }
        // Pop transitions default to the chosen enter and exit ones, so a null pop pair mirrors
        // the forward animation; a builder that is not a one-argument function fails the cast.
        NavHost(
            navController,
            startDestination,
            modifier ?: Modifier,
            contentAlignment ?: Alignment.TopStart,
            route,
            emptyMap(),
            enter,
            exit,
            popEnterTransition ?: enter,
            popExitTransition ?: exit,
            null,
            builder as NavGraphBuilder.() -> Unit,
        )
    }
}
