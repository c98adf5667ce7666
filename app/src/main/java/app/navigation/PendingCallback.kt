/*
 * A named type for callbacks that take nothing and return Unit.
 */
package app.navigation

typealias PendingCallback = () -> Unit
