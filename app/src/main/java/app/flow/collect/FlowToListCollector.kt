package app.flow.collect

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

// Collects the owner's interactions into a new list of the presses still held; the state tells whether one is.
suspend fun InteractionSource.collectToList(state: MutableState<Boolean>) {
    // A new list is made on every call, so items from earlier collections are never carried over.
    val list = mutableListOf<Any?>()
    interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> list.add(interaction)
            is PressInteraction.Release -> list.remove(interaction.press)
            is PressInteraction.Cancel -> list.remove(interaction.press)
        }
        state.value = list.isNotEmpty()
    }
}
