/*
 * Lets lazylayout code name Compose's LazyListScope as ListScope.
 */
package lazylayout

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
