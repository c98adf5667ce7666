/*
 * Lets Java draw a material3 Scaffold, passing slots as untyped compiled lambdas and colours as
 * packed Long values. Each slot is cast back to a composable taking a Composer and flags and
 * invoked inside composeWith; a set bit in defaults drops that slot or colour in favour of
 * Scaffold's default.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.composeWith

/** material3's Scaffold in its compiled form, for the Java callers; bits of defaults pick the defaulted parameters. */
object SurfaceKit {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(
        modifier: Modifier,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: (PaddingValues, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeWith(composer, changed) {
        // A clear bit means the caller supplied that argument: defaults 0x40 sets bit 6, so
        // containerColor falls back to the theme background while bits 1 to 4 stay clear and every
        // slot is kept.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A null slot draws nothing; a value that is not a two-argument function fails the cast.
        val slot = { part: Any? -> part as ((Composer, Int) -> Unit)? }
        Scaffold(
            modifier = modifier,
            topBar = { if (given(1)) slot(topBar)?.invoke(currentComposer, 0) },
            bottomBar = { if (given(2)) slot(bottomBar)?.invoke(currentComposer, 0) },
            snackbarHost = { if (given(3)) slot(snackbarHost)?.invoke(currentComposer, 0) },
            floatingActionButton = { if (given(4)) slot(floatingActionButton)?.invoke(currentComposer, 0) },
            containerColor = if (given(6)) Color(containerColor.toULong()) else androidx.compose.material3.MaterialTheme.colorScheme.background,
            contentColor = if (given(7)) Color(contentColor.toULong()) else androidx.compose.material3.contentColorFor(androidx.compose.material3.MaterialTheme.colorScheme.background),
            contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
        ) { padding -> content(padding, currentComposer, 0) }
    }
}
