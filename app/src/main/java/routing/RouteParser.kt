/*
 * Example: "a.b.Result/{id}?q=1" is cut to "a.b.Result", then to "Result".
 */
package routing

object RouteParser {
    /** The screen's name in a route: its class name without the package and arguments. */
    fun parse(route: String): String = route.substringBefore('/').substringBefore('?').substringAfterLast('.')
}
