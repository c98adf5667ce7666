/*
 * Gives Compose's Modifier and Alignment local names, and adds a helper that materializes
 * modifiers.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

typealias Modifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment

object ComposedModifierFactory {
    /**
     * Materializing resolves composed modifiers against this composer, so it must be called during
     * composition.
     */
    fun materializeModifier(composer: Composer, modifier: Modifier) = composer.materialize(modifier)
}

/** A composable lambda in its compiled form: its receiver or argument, the composer and the changed flags. */
typealias ExploreCardRenderer = (Any?, Any?, Any?) -> Any?
