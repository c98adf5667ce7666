/*
 * Registers a composable destination by hand, as navigation-compose's composable<T> builder does.
 * It takes the ComposeNavigator from the graph's provider and builds the destination from the
 * route class, the argument type map and the content. Then it attaches every deep link and adds
 * the destination to the graph.
 */
package app.navigation.compose

import androidx.navigation.NavDeepLink
import app.compose.composableContent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType

object NavComposables {
    /** A composable destination for a type-safe route: navigation-compose's composable<T>{}. */
    @Suppress("UNCHECKED_CAST")
    fun composable(builder: NavGraphBuilder, route: KClass<*>, typeMap: Map<KType, NavType<*>>, deepLinks: List<NavDeepLink>, content: Any) {
        // The provider lookup throws when no ComposeNavigator is registered.
        builder.destination(
            ComposeNavigatorDestinationBuilder(
                builder.provider[ComposeNavigator::class],
                route,
                typeMap,
                composableContent(content),
            ).apply { deepLinks.forEach { deepLink(it) } },
        )
    }
}
