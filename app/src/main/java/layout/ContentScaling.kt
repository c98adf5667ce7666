/*
 * Lets layout code name Compose's ContentScale as ContentScaling.
 */
package layout

typealias ContentScaling = androidx.compose.ui.layout.ContentScale
