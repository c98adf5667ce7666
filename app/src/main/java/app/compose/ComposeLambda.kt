/*
 * Builds small pieces of composable UI from one captured value, with the behaviour picked by kind.
 * Kinds 0 and 1 turn the incoming Modifier into a clickable one whose click runs the captured
 * function. Kind 1 also wraps that function in a DebouncedAction that shares a remembered long
 * state. Any other kind shows the current toast, if there is one. Every branch keeps its
 * remembered objects in composer slots so they survive recomposition, and opens and closes its
 * groups in matched pairs.
 */
package app.compose

import actions.DebouncedAction
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSourceImpl
import records.IntCallback
import kotlin.Unit
import layout.ColumnDefaults
import ui.Modifier
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableLongState as LongState
import androidx.compose.runtime.mutableLongStateOf
import toast.ToastManager
import toast.ToastMessage
import ui.ExploreCardRenderer

class ComposeLambda(
    val captured: Any?,
    val kind: Int,
) : ExploreCardRenderer {
    /**
     * Returns the new Modifier for kinds 0 and 1 and Unit for any other kind, so the caller must
     * cast the result to the type it expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(16509807)
            composerImpl.startReplaceGroup(1849434622)
            // The source is created only on the first composition, when the slot still holds
            // Composer.Empty; later passes reuse the same interaction source instance.
            var remembered = composerImpl.rememberedValue()
            if (remembered === Composer.Empty) {
                val created = InteractionSourceImpl()
                composerImpl.updateRememberedValue(created)
                remembered = created
            }
            val interactionSource = remembered as InteractionSourceImpl
            composerImpl.endReplaceGroup()
            // No indication is passed and the click is always enabled; captured must be a
            // no-argument function or this cast throws ClassCastException.
            val clickable = modifier.clickable(interactionSource, null, true, null, null, captured as Function0<Unit>)
            composerImpl.endReplaceGroup()
            clickable
        }
        1 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(-1559885190)
            composerImpl.startReplaceGroup(1849434622)
            var remembered = composerImpl.rememberedValue()
            if (remembered === Composer.Empty) {
                // This long state starts at 0, is remembered once, and is handed to every
                // DebouncedAction built below, so each rebuilt action shares the same value.
                val created = mutableLongStateOf(0L)
                composerImpl.updateRememberedValue(created)
                remembered = created
            }
            val lastClick = remembered as LongState
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1849434622)
            var rememberedSource = composerImpl.rememberedValue()
            if (rememberedSource === Composer.Empty) {
                val created = InteractionSourceImpl()
                composerImpl.updateRememberedValue(created)
                rememberedSource = created
            }
            val interactionSource = rememberedSource as InteractionSourceImpl
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1224400529)
            // Kotlin's infix or does not short-circuit, so every changed call runs on each
            // composition and the composer's slot reads keep the same order; the action is rebuilt
            // when any key or the onClick instance changes.
            var invalid = composerImpl.changed(true) or composerImpl.changed(1000L)
            val onClick = captured as Function0<Unit>
            invalid = invalid or composerImpl.changedInstance(onClick)
            var rememberedAction = composerImpl.rememberedValue()
            if (invalid || rememberedAction === Composer.Empty) {
                val action = DebouncedAction(1, onClick, lastClick)
                composerImpl.updateRememberedValue(action)
                rememberedAction = action
            }
            val function0 = rememberedAction as Function0<Unit>
            composerImpl.endReplaceGroup()
            val clickable = modifier.clickable(interactionSource, null, true, null, null, function0)
            composerImpl.endReplaceGroup()
            clickable
        }
        else -> {
            val scope = p1 as VisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // The toast is read outside any group; when it is null nothing is remembered and no
            // group opens, so start and end calls stay paired.
            val value = ToastManager.currentToast.value as ToastMessage?
            if (value != null) {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1849434622)
                var remembered = composerImpl.rememberedValue()
                if (remembered === Composer.Empty) {
                    // The callback is remembered once, so the same instance is passed on every
                    // recomposition while a toast is shown.
                    val intCallback = IntCallback(17)
                    composerImpl.updateRememberedValue(intCallback)
                    remembered = intCallback
                }
                val function0 = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                android.support.v4.media.session.a_2.b(value, function0, captured as ColumnDefaults, composerImpl, 48)
            }
            Unit
        }
    }
}
