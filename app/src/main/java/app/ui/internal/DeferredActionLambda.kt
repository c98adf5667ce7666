/*
 * Packs four deferred zero-argument actions into one function object, chosen by kind and run when
 * invoked. Kind 0 restarts a value animation only when its endpoints change. Kind 1 steps a sheet
 * down or hides it through launched coroutines. Kinds 2 and 3 push a callback, properties and a
 * layout direction into a sheet window or a popup layout. The four untyped slots are cast per
 * kind, so what each slot holds depends on the kind chosen at construction.
 */
package app.ui.internal

import activity.result.HideTask
import activity.result.NotifyDismissTask
import activity.result.PartialExpandTask
import activity.result.SheetProperties
import activity.result.SheetState
import activity.result.SheetValue
import activity.result.SheetWindow
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.launch
import popup.PopupLayout
import popup.PopupOptions
import state.CompletionLambda
import units.Direction

class DeferredActionLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Builds a kind 0 action. The parameters go into the first, third, second and fourth slots, so
     * the initial value, transition data, target value and converter land where the kind 0 branch
     * reads them.
     */
    constructor(first: Number, third: TransitionData, second: Number, fourth: ValueConverter) :
        this(0, first, second, third, fourth)

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val data = this.third as TransitionData
                val previousInitial = data.initialValue
                val initial = this.first as Number
                val sameInitial = initial == previousInitial
                val target = this.second as Number
                // Endpoints are compared with equals on boxed numbers, so an Int 1 and a Float 1.0
                // count as different. If both endpoints match, the data is left untouched.
                if (!sameInitial || target != data.targetValue) {
                    data.initialValue = initial
                    data.targetValue = target
                    val converter = this.fourth as ValueConverter
                    // The new animation is built from the current animationSpec, so a change to
                    // the spec alone does not rebuild the animation.
                    data.animation = TargetAnimation(converter, data.animationSpec, initial, target, null)
                    val controller = data.controller
                    controller.runningState.value = true
                    // Together with the controller flag above, these reset the run state: the
                    // animation is marked running, unfinished and dirty.
                    data.finished = false
                    data.dirty = true
                }
                return Unit
            }
            1 -> {
                val sheetState = this.first as SheetState
                val currentValue = sheetState.anchoredState.currentValue.value as SheetValue
                val expanded = SheetValue.Expanded
                val scope = this.second as CoroutineScope
                if (currentValue == expanded) {
                    val anchorSet = sheetState.anchoredState.anchorSet()
                    val partiallyExpanded = SheetValue.PartiallyExpanded
                    // Only an expanded sheet that also has a partially expanded anchor steps down
                    // instead of hiding. The two launches are separate coroutines, so their
                    // completion order is not fixed here. The fourth callback is not attached on
                    // this path.
                    if ((anchorSet.positions as Map<*, *>).containsKey(partiallyExpanded)) {
                        scope.launch(
                            block = NotifyDismissTask(this.third as SheetCallbacks, null) as suspend CoroutineScope.() -> Unit
                        )
                        scope.launch(block = PartialExpandTask(sheetState, null) as suspend CoroutineScope.() -> Unit)
                        return Unit
                    }
                }
                // Every other case hides the sheet. The fourth action runs through
                // CompletionLambda when the hide job completes, and that includes completion by
                // cancellation or failure.
                val job = scope.launch(block = HideTask(sheetState, null) as suspend CoroutineScope.() -> Unit)
                val onCompletion = CompletionLambda(1, this.fourth as Function0<*>)
                (job as JobSupport).invokeOnCompletion(onCompletion)
                return Unit
            }
            2 -> {
                (this.first as SheetWindow)
                    .update(this.second as Function0<*>, this.third as SheetProperties, this.fourth as Direction)
                return Unit
            }
            else -> {
                (this.first as PopupLayout)
                    .updateParameters(this.second as Function0<*>, this.third as PopupOptions, this.fourth as Direction)
                return Unit
            }
        }
    }
}
