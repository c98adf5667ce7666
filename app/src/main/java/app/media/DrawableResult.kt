/*
 * Pairs a decoded drawable with whether it came from cache.
 */
package app.media

import android.graphics.drawable.Drawable

data class DrawableResult(
    val drawable: Drawable,
    val fromCache: Boolean,
)
