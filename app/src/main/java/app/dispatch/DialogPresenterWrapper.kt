/*
 * hasError starts false and is a plain mutable flag that any holder may set.
 */
package app.dispatch

/** A writer that remembers whether writing failed. */
class DialogPresenterWrapper {
    var hasError = false
}
