/*
 * Short app-side names for Coil's image Size and Scale types.
 */
package app.size

typealias Size = coil.size.Size
typealias Scale = coil.size.Scale
