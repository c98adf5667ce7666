package functions

/** A composable body in its compiled form: its arguments, then the Composer and the changed flags. */
typealias ExploreItemsRenderer = (Any?, Any?, Any?, Any?) -> Any
