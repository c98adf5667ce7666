/*
 * Re-exports Coil's MovieDrawable under this package's name.
 */
package app.gif

typealias MovieDrawable = coil.drawable.MovieDrawable
