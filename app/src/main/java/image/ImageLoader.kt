/*
 * Builds Coil loaders with decoder factories gathered through a small registry builder.
 */
package image

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.Decoder

class ImageLoaderComponents {
    class Builder {
        private val registry = ComponentRegistry.Builder()

        fun add(factory: Decoder.Factory) = apply { registry.add(factory) }

        fun build(): ComponentRegistry = registry.build()
    }
}

/** Coil's loader builder with the components as a property. */
class ImageLoaderBuilder(val context: Context) {
    var components: ComponentRegistry? = null

    /**
     * With components left null, the loader keeps Coil's own default components.
     */
    fun build(): ImageLoader = ImageLoader.Builder(context).apply { components?.let { components(it) } }.build()
}
