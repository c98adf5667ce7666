/*
 * Gives NavComposables a second name in this package; both names are one type.
 */
package navroutes

typealias NavGraphBuilders = app.navigation.compose.NavComposables
