/*
 * Offers the pager pages small Compose helpers: a setter for a remembered node property, a blur
 * modifier, an async image call and the sensitive-content overlay. The last two run through
 * composeWith.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import coil.ImageLoader
import coil.compose.AsyncImage
import ui.components.SensitiveContentOverlay

/** Compose calls in the compiled form used by the pager pages. */
object ComposeFunctions {
    /** Sets a node property when inserting or when the value changed. */
    fun <T> setNodeProperty(composer: Composer, value: T, block: Any.(Any?) -> Unit) {
        // While inserting, the value is always stored and applied. Later it is applied only when
        // it differs from the remembered value, so setting 5 twice applies it once.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /**
     * The Int radius becomes dp, so a radius of 8 blurs by 8 dp.
     */
    fun blur(modifier: Modifier, radius: Int) = modifier.blur(radius.dp)

    fun asyncImage(
        model: Any?, imageLoader: ImageLoader, modifier: Modifier, placeholder: Any?, error: Any?, fallback: Any?,
        contentScale: ContentScale, filterQuality: Int, onState: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeWith(composer, changed) {
        // No content description is given, so accessibility services announce no label for the
        // image.
        AsyncImage(model = model, contentDescription = null, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale)
    }

    /**
     * The Function0 is wrapped in a lambda so the overlay receives a Kotlin () -> Unit, and its
     * result is discarded.
     */
    fun sensitiveOverlay(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        composeWith(composer, changed) { SensitiveContentOverlay(modifier) { onClick.invoke() } }
}
