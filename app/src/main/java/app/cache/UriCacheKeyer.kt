/*
 * Builds image cache keys from a Uri: android.resource Uris get the current night-mode bits
 * appended, so light and dark variants cache apart, and other Uris use their plain string.
 */
package app.cache

import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import coil.key.Keyer
import coil.request.Options as DecodeOptions

class UriCacheKeyer : Keyer<Any> {
    override fun key(data: Any, options: DecodeOptions): String {
        // Any data that is not a Uri throws ClassCastException here.
        val uri = data as Uri
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
            // Create a unique cache key for resources
            return "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        }
        return uri.toString()
    }
}
