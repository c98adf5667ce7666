/*
 * A click handler is any no-argument function returning a value or null.
 */
package activity.result

typealias ClickHandler = () -> Any?
