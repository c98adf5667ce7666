/*
 * Gives Compose's PaddingValues two names in this package, ColumnDefaults and ContentPadding.
 */
package layout

typealias ColumnDefaults = androidx.compose.foundation.layout.PaddingValues
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
