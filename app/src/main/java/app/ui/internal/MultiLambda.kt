/*
 * Gathers many unrelated two-argument callbacks into one function object, with the integer kind
 * choosing the branch. Some branches render composable content, some react to paging hints,
 * scrolling, bounds and positions, and some compute sheet anchors. Others forward snapshot change
 * sets to a recompose loop, a channel or an observer queue, or fold and save modifiers and lists.
 * The target field is cast to a different type in each branch. The two arguments are also read
 * differently per kind, and some kinds ignore one of them. Most branches return Unit, but kinds 2,
 * 5, 9, 11, 15, 17 and the last branch return computed values.
 */
package app.ui.internal

import activity.result.AnchorsBuilder
import activity.result.SheetHost
import activity.result.SheetState
import activity.result.SheetValue
import anchors.AnchorSet
import anchors.AnchorsScope
import android.graphics.RectF
import android.support.v4.media.session.ChangedFlags
import app.sessions.HintHandler
import app.sessions.Hints
import app.sessions.LoadType
import app.sessions.ViewportHint
import callbacks.BoundsListener
import focus.NodeCollector
import geometry.Position
import gestures.ScrollNode
import gestures.ScrollTask
import graphics.RectConverter
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.launch
import lambdas.ComposableBody
import material.LabelText
import material.PositionHandler
import material.Screens
import material.Toolbar
import modifier.ComposedModifier
import modifier.Materializer
import modifier.Modifier
import modifier.ModifierElement
import nodes.NodeInfo
import runtime.Composer
import runtime.ComposerImpl
import runtime.HostState
import runtime.RecomposeLoop
import runtime.RuntimeChecks
import saveable.SaverScope
import selection.ItemRegistry
import snapshots.ChangeObserver
import snapshots.ReadTrackedState
import state.ScreenModel
import tasks.ObserverLambda
import transition.VisibilityState
import transition.VisibilityTransition
import units.LayoutLimits
import units.PackedSize
import wrappers.SetWrapper

/**
 * Any kind above 18 falls into the visibility check at the end, and an unsuitable target type
 * fails only when invoke runs.
 */
class MultiLambda(val target: Any?, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The leading Int is discarded, and the target and kind are stored as given.
     */
    constructor(ignored: Int, kind: Int, target: Any?) : this(target, kind)

    /**
     * Wraps a save function so that kind 15 can check and copy the list it returns.
     */
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 15)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                // Kinds 0, 6, 8 and 10 pass ChangedFlags.update(1) and never look at incoming
                // changed bits.
                val flags = ChangedFlags.update(1)
                (this.target as AnimationController).content(composer, flags)
                return Unit
            }
            1 -> {
                val prependHint = p1 as HintHandler
                val appendHint = p2 as HintHandler
                val previousPrepend = prependHint.hint
                val prepend = LoadType.PREPEND
                val hint = this.target as ViewportHint
                // Each handler is checked on its own. One viewport hint can replace the prepend
                // hint, the append hint, both or neither, and it is published only where it
                // replaced the old one.
                if (Hints.shouldPrioritize(hint, previousPrepend, prepend)) {
                    prependHint.hint = hint
                    prependHint.updates.publish(hint)
                }
                if (Hints.shouldPrioritize(hint, appendHint.hint, LoadType.APPEND)) {
                    appendHint.hint = hint
                    appendHint.updates.publish(hint)
                }
                return Unit
            }
            2 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val node = this.target as ScrollNode
                node.coroutineScope.launch(block = ScrollTask(node, x, y, null) as suspend CoroutineScope.() -> Unit)
                // Returns true as soon as the scroll is launched, before ScrollTask has done
                // anything.
                return true
            }
            3 -> {
                // The first argument is ignored, and only the item number picks the slot to mark.
                val item = (p2 as Number).toInt()
                val registry = this.target as ItemRegistry
                val slot = registry.slotOf(item)
                registry.slots.mark(slot)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Example: changed = 2 gives shouldRun false and forced 0, while changed = 1 gives
                // shouldRun true and forced 1. The composer then either renders the body or skips
                // to the group end.
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    (this.target as ComposableBody).render(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val composerImpl = composer as ComposerImpl
                // The string is resolved inside a replace group, and that group must be closed by
                // the endGroup below before returning.
                composerImpl.startReplaceGroup(-1744780674)
                val text = (this.target as LabelText).resolvedString(composerImpl, 0)
                composerImpl.endGroup(false)
                return text
            }
            6 -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                Screens.screen(this.target as ScreenModel, composer, flags)
                return Unit
            }
            7 -> {
                // The first argument is ignored, and only the packed value of the position reaches
                // the handler.
                val position = (p2 as Position).packed
                (this.target as PositionHandler).onPosition(position)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                (this.target as Toolbar).content(composer, flags)
                return Unit
            }
            9 -> {
                val oldRect = p1 as RectF
                val newRect = p2 as RectF
                val oldBounds = RectConverter.toBounds(oldRect)
                val newBounds = RectConverter.toBounds(newRect)
                // Both rectangles are converted before the call, and the listener's own result is
                // returned unchanged.
                return (this.target as BoundsListener).onBoundsChanged(oldBounds, newBounds)
            }
            10 -> {
                val composer = p1 as Composer
                val flags = ChangedFlags.update(1)
                (this.target as SheetHost).content(composer, flags)
                return Unit
            }
            11 -> {
                val packedSize = (p1 as PackedSize).packed
                // Anchors are built from the maximum height of the incoming limits and the packed
                // size, so they follow the current measurement.
                val maxHeight = LayoutLimits.maxHeight((p2 as LayoutLimits).value)
                val sheetState = this.target as SheetState
                val builder = AnchorsBuilder(maxHeight, packedSize, sheetState)
                val scope = AnchorsScope()
                builder.invoke(scope)
                val anchors = scope.anchors
                val anchorSet = AnchorSet(anchors)
                // The new value is chosen from the target value, not the current one.
                val targetValue = sheetState.anchoredState.targetValue.value as SheetValue
                val ordinal = targetValue.ordinal
                // Hidden stays hidden; otherwise take the first value that still has an anchor.
                val newValue: SheetValue = when (ordinal) {
                    0 -> SheetValue.Hidden
                    1, 2 -> {
                        if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                            SheetValue.PartiallyExpanded
                        } else if (anchors.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Example: a target with ordinal 1 or 2 and anchors only for Hidden and Expanded
                // gives Expanded. An ordinal above 2 throws instead.
                return Pair(anchorSet, newValue)
            }
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    throw NullPointerException()
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }
            13 -> {
                val changed = p1 as Set<*>
                var continuation: Any? = null
                val loop = this.target as RecomposeLoop
                synchronized(loop.stateLock) {
                    // Changes are recorded only while the state compares at or above Idle.
                    // Otherwise the set is dropped and no continuation is taken.
                    if ((loop.stateFlow.value as HostState).compareTo(HostState.Idle) >= 0) {
                        val invalidations = loop.invalidations
                        if (changed is SetWrapper) {
                            val scatterSet = changed.backing
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // lastIndex is the size of metadata minus two, so a metadata array
                            // with fewer than two words scans nothing.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walks the occupied slots of the backing hash table, eight per metadata word.
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Example: with three metadata words lastIndex is 1. Word
                                        // 0 gives count 8, and word 1, the last, gives count 7,
                                        // which also ends the loop.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Only slots whose low byte is below 128 hold an
                                            // element. Each shift by 8 moves to the next slot, and
                                            // its element sits at index i times 8 plus j.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                if (element is ReadTrackedState) {
                                                    // Read-tracked states are invalidated only if
                                                    // isReadIn(1) holds for them, while any other object
                                                    // is always added.
                                                    if (element.isReadIn(1)) {
                                                        invalidations.add(element)
                                                    }
                                                } else {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is ReadTrackedState) {
                                    if (!element.isReadIn(1)) {
                                        continue
                                    }
                                }
                                invalidations.add(element)
                            }
                        }
                        // The continuation is taken under the lock, but resumed only after the
                        // synchronized block ends, so stateLock is not held while it resumes.
                        continuation = loop.takeContinuation()
                    }
                }
                if (continuation != null) {
                    (continuation as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            14 -> {
                val changed = p1 as Set<*>
                if (changed is SetWrapper) {
                    val scatterSet = changed.backing
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    // The scan below matches the one in kind 13, but it stops at the first
                    // matching element.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walks the occupied slots of the backing hash table, eight per metadata word.
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The whole change set is sent, not the element that
                                        // matched. Non-tracked objects match at once, and tracked
                                        // states match if isReadIn(4) holds. The trySend result is
                                        // ignored.
                                        if (element !is ReadTrackedState) {
                                            (this.target as BufferedChannel<Any?>).trySend(changed)
                                            return Unit
                                        }
                                        if (element.isReadIn(4)) {
                                            (this.target as BufferedChannel<Any?>).trySend(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Plain sets use the same rule: at most one send per call, and nothing is sent
                // when every element is a tracked state that fails isReadIn(4).
                for (element in changed) {
                    if (element !is ReadTrackedState || element.isReadIn(4)) {
                        (this.target as BufferedChannel<Any?>).trySend(changed)
                        return Unit
                    }
                }
                return Unit
            }
            15 -> {
                val scope = p1 as SaverScope
                // The wrapped saver runs first, and each non-null item in its list is then checked
                // against the scope's registry.
                val list = (this.target as Function2<Any?, Any?, Any?>).invoke(scope, p2) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.registry
                        // With no registry, items are not checked. Null items are always allowed.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // Returns a new ArrayList copy, or null when the list is empty.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            16 -> {
                val changed = p1 as Set<*>
                while (true) {
                    val observer = this.target as ChangeObserver
                    val pending = observer.pendingChanges as AtomicReference<Any?>
                    val previous = pending.get()
                    // Pending changes grow in this order: null becomes the set itself, a single
                    // set becomes a two-element list, and a list gets the new set added at its
                    // front.
                    val updated: Collection<*> = if (previous == null) {
                        changed
                    } else if (previous is Set<*>) {
                        listOf(previous, changed)
                    } else if (previous is List<*>) {
                        listOf<Any?>(changed) + previous
                    } else {
                        RuntimeChecks.fail("Unexpected notification")
                    }
                    do {
                        // If compareAndSet fails, the pending value has changed, so the outer loop
                        // reads it again and rebuilds the merged collection.
                        if (pending.compareAndSet(previous, updated)) {
                            // A kind 17 ObserverLambda is handed to the executor only when
                            // drainChanges returns true. Otherwise the merged changes just stay
                            // pending.
                            if (ChangeObserver.drainChanges(observer)) {
                                val task = ObserverLambda(observer, 17)
                                (observer.onChangedExecutor as Function1<Any?, Any?>).invoke(task)
                            }
                            return Unit
                        }
                    } while (pending.get() === previous)
                }
            }
            17 -> {
                val modifier = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                // A composed element is first built with the target composer and then
                // materialized, so the chain receives the built modifier rather than the factory.
                if (element is ComposedModifier) {
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    val composer = this.target as Composer
                    element = Materializer.materialize(composer, factory.invoke(Modifier, composer, 0))
                }
                // Used as a fold step: each element is chained after the modifier built so far.
                return modifier.then(element)
            }
            18 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as NodeInfo
                (this.target as NodeCollector).onNode(index, node)
                return Unit
            }
            else -> {
                val initialState = p1 as VisibilityState
                val targetState = p2 as VisibilityState
                val postExit = VisibilityState.PostExit
                // True only when the initial and target states are both PostExit and the
                // transition segment is not running.
                return initialState == postExit && targetState == postExit &&
                    !(this.target as VisibilityTransition).segment().running
            }
        }
    }
}
