/*
 * Keeps at most one toast in a Compose state, and every reader of that state recomposes when it
 * changes. show and showToast replace the toast, and dismiss clears it. The composables read the
 * state and do nothing while it is null. host only times the toast out, so a screen draws the
 * toast through offsetHost or toast.
 */
package toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import db.ToastType
import kotlinx.coroutines.delay

/**
 * The app's in-window toast: show() puts a message on screen; host() takes it off again when its
 * duration is over, and offsetHost() draws it at the top of the content, narrowed by a fraction.
 */
object ToastManager {
    /**
     * Null means no toast. A new show() replaces the toast on screen without waiting for its time
     * to end.
     */
    val currentToast = mutableStateOf<ToastMessage?>(null)

    fun show(message: ToastMessage) {
        currentToast.value = message
    }

    fun showToast(message: ToastMessage) = show(message)

    fun dismiss() {
        currentToast.value = null
    }

    @Composable
    fun host(padding: PaddingValues) {
        // Returning early while the state is empty also takes the effect out of composition, so
        // the timer of a dismissed toast is cancelled.
        val message = currentToast.value ?: return
        // The effect is keyed on the message, so a new toast cancels the old timer and starts its
        // own.
        LaunchedEffect(message) {
            // Converts seconds to milliseconds: a duration of 3 waits 3000 ms, and 0 or less
            // doesn't wait at all.
            delay(message.durationSeconds * 1000L)
            // Clears only the toast it timed, so a toast shown in the meantime stays.
            if (currentToast.value == message) dismiss()
        }
    }

    @Composable
    fun offsetHost(offsetFraction: Float, padding: PaddingValues) {
        val message = currentToast.value ?: return
        // A tap on this toast dismisses whatever toast is current.
        toastBox(message, ::dismiss, padding, offsetFraction)
    }

    /** One toast over the content; a tap dismisses it. */
    @Composable
    fun toast(message: ToastMessage, onDismiss: () -> Unit, padding: PaddingValues) = toastBox(message, onDismiss, padding, 0f)

    @Composable
    private fun toastBox(message: ToastMessage, onDismiss: () -> Unit, padding: PaddingValues, offsetFraction: Float) {
        // Fills the given area, insets it by the padding plus 16 dp, and pins the toast to the top
        // centre.
        Box(Modifier.fillMaxSize().padding(padding).padding(16.dp), contentAlignment = Alignment.TopCenter) {
            // Error toasts get one background colour, and every other type gets the other.
            val background = if (message.type == ToastType.Error) Color(0xFFB3261E) else Color(0xFF1B5E20)
            // With a title, the text is the title, a line break and then the message, e.g.
            // "Saved\nDone". Without a title, it is the message alone. The width is what the
            // fraction leaves: an offsetFraction of 0.25 leaves 75% of the row.
            Text(
                message.title?.let { "$it\n${message.message}" } ?: message.message,
                color = Color.White,
                modifier = Modifier.fillMaxWidth(1f - offsetFraction)
                    .background(background, RoundedCornerShape(12.dp)).clickable { onDismiss() }.padding(12.dp),
            )
        }
    }
}

/**
 * The toast's message and type types live in db, and these names bring them into this package.
 */
typealias ToastMessage = db.ToastMessage
typealias ToastType = db.ToastType
