/*
 * Bundles many unrelated small callbacks into one invokable class. The action id fixed at
 * construction selects a branch, and that branch casts receiver and argument to the types it
 * needs, then acts on them. Branches that produce a value return it directly, and all the others
 * fall through to return Unit. A receiver or argument of the wrong type for the id makes a cast
 * throw only when invoke runs, not when the object is built. Ids 0 to 21 have their own branches,
 * and any other id treats the pair as an effect holder and event.
 */
package app.ui.internal

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import app.anchored.AnchoredDragState
import app.background.BackgroundNode
import app.bounds.BoundsConversions
import app.collection.ObjectSet
import app.credentials.CredentialErrorRunnable
import app.credentials.CredentialRequestHandler
import app.dimension.PixelSize
import app.dispatch2.DispatchRunnable
import app.effect.EffectEvent
import app.effect.EffectHolder
import app.geometry.Bounds
import app.geometry.PackedPoint
import app.handler.EventHandler
import app.input.TextFieldValue
import app.interop.InteropView
import app.lazy.LazySaveableHolder
import app.lazy.NearestKeyIndexMap
import app.lazy.RangeState
import app.list.LazyListContent
import app.list.LazyListState
import app.list.ListItemProvider
import app.node.CallbackHolder
import app.node.DelegateScope
import app.node.LookaheadDelegate
import app.node.MeasurePassDelegate
import app.node.NodeCoordinates
import app.node.NodeCoordinator
import app.node.NodeDrawScope
import app.node.ResetAlignmentLines
import app.node.UiNodeFactories
import app.node.UpdateAlignmentLines
import app.payload.Payload
import app.platform.AccessibilityDelegate
import app.platform.ComposeHostView
import app.platform.NodeEntry
import app.platform.ScrollPositionTracker
import app.response.CredentialResponse
import app.saveable.SaveableHolder
import app.saveable.SaveableRegistry
import app.selection.SelectionManager
import app.sheet.SheetState
import app.sheet.SheetValue
import app.sizing.SizeConversions
import app.staggered.LazyStaggeredGridScope
import app.staggered.StaggeredGridState
import app.staggered.StaggeredItemProvider
import app.state.MutableState
import app.state.ObservingScope
import app.state.ReadScope
import app.state.State
import app.text.AnnotatedText
import app.textfield.HandleKind
import app.textfield.TextTransformScope
import app.textfield.TextTransformer
import app.vector.NodeVectorList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.ranges.IntRange

class MultiActionLambda(
    private val actionId: Int,
    private val receiver: Any?,
    private val argument: Any?
) : () -> Any? {

    /**
     * Builds the id-17 action: receiver is the optional bounds function, and argument is the
     * coordinates used as a fallback.
     */
    constructor(function: (() -> Any?)?, coordinates: NodeCoordinates) : this(17, function, coordinates)

    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                // trySend never suspends and its result is discarded, so a value that cannot be
                // sent at once is lost.
                val channel = receiver as Channel<Any?>
                channel.trySend(argument)
            }
            1 -> {
                val modifier = receiver as BackgroundNode
                val shape = modifier.shape
                val drawScope = argument as NodeDrawScope
                // Recomputes and stores the outline for the current canvas size and layout
                // direction, passing the draw scope as the third argument.
                modifier.outline = shape.createOutline(
                    drawScope.canvasDrawScope.size(),
                    drawScope.layoutDirection,
                    drawScope
                )
            }
            2 -> {
                (receiver as EventHandler).handle(argument as Payload)
            }
            3 -> {
                val keys = kotlin.collections.P_2.d()
                val state = receiver as SaveableRegistry
                // A new holder is created on every invoke, combining the registry, the given
                // holder and the keys from P_2.d().
                return LazySaveableHolder(state, keys, argument as SaveableHolder)
            }
            4 -> {
                val slotsState = receiver as State<*>
                val honeyLazyStaggeredGridScope = slotsState.value as LazyStaggeredGridScope
                val map = argument as StaggeredGridState
                // The content and the nearest index range are read on each invoke, so the returned
                // provider reflects their values at call time and comes with a freshly built
                // key-index map.
                val indexRange = map.scrollPosition.nearestRangeState.value as IntRange
                val sortedList = NearestKeyIndexMap(indexRange, honeyLazyStaggeredGridScope)
                return StaggeredItemProvider(map, honeyLazyStaggeredGridScope, sortedList)
            }
            5 -> {
                val slotsState = receiver as State<*>
                val honeyLazyListScope = slotsState.value as LazyListContent
                val map = argument as LazyListState
                // Same as the staggered case, except the nearest range is reached through a
                // RangeState cast.
                val indexRange = (map.scrollPosition.nearestRangeState as RangeState).value as IntRange
                val sortedList = NearestKeyIndexMap(indexRange, honeyLazyListScope)
                return ListItemProvider(map, honeyLazyListScope, sortedList)
            }
            6 -> {
                val executor = receiver as CredentialRequestHandler
                // The response is not handled here: it is handed to the handler's executor inside
                // a DispatchRunnable whose numeric tag selects the handling. Cases 7 and 8 do the
                // same for the two failure types.
                executor.executor().execute(
                    DispatchRunnable(
                        14,
                        executor,
                        argument as CredentialResponse
                    )
                )
            }
            7 -> {
                val executor = receiver as CredentialRequestHandler
                executor.executor().execute(
                    CredentialErrorRunnable(
                        executor,
                        argument as GetCredentialException,
                        1
                    )
                )
            }
            8 -> {
                val executor = receiver as CredentialRequestHandler
                executor.executor().execute(
                    DispatchRunnable(
                        16,
                        executor,
                        argument as GetCredentialUnknownException
                    )
                )
            }
            9 -> {
                // The configured callback may be absent; in that case the lookahead delegate is
                // ignored and nothing runs.
                val child = (receiver as CallbackHolder).config.callback()
                if (child != null) {
                    val childRequest = argument as LookaheadDelegate
                    child.invoke(DelegateScope(childRequest))
                }
            }
            // Placement pass for a node's children. It marks every child unplaced, resets
            // alignment lines and places children through the argument's measure result. It then
            // reports children placed in the last pass but not in this one, and finally updates
            // alignment lines.
            10 -> {
                val owner = receiver as MeasurePassDelegate
                val container = owner.layoutState
                container.childrenAccessCount = 0
                val children = container.layoutNode.children()
                val array = children.content
                val size = children.size

                // all children
                var index = 0
                while (index < size) {
                    val nodeShared = (array[index] as UiNodeFactories).layoutDelegate.measurePassDelegate!!
                    nodeShared.previousPlaceOrder = nodeShared.placeOrder
                    // Int.MAX_VALUE marks a child as not placed, and the old order is kept in
                    // previousPlaceOrder for the comparison after placement.
                    nodeShared.placeOrder = Int.MAX_VALUE

                    // Children measured as part of the layout block have that usage reset to
                    // NotUsed before placement.
                    if (nodeShared.measuredByParent == UiNodeFactories.UsageByParent.InLayoutBlock) {
                        nodeShared.measuredByParent = UiNodeFactories.UsageByParent.NotUsed
                    }
                    index++
                }
                owner.forEachChildDelegate(ResetAlignmentLines)
                val index2 = owner.coordinator().lookahead
                val parent = owner.layoutState
                if (index2 != null) {
                    val scope = index2.placingForAlignment
                    val children2 = parent.layoutNode.childList() as NodeVectorList<UiNodeFactories>
                    val size2 = children2.vector.size
                    for (index3 in 0 until size2) {
                        // Copies the lookahead's placingForAlignment flag to each child's
                        // lookahead delegate before placement; children without a lookahead
                        // delegate are skipped.
                        children2.get(index3).nodeChain.innerCoordinator.lookaheadDelegate()?.placingForAlignment = scope
                    }
                }
                val paused = argument as NodeCoordinator
                paused.measureResult().placeChildren()
                // The lookahead is read again after placement, and the children's flags are reset
                // to false so they do not carry over into a later pass.
                if (owner.coordinator().lookahead != null) {
                    val children2 = parent.layoutNode.childList() as NodeVectorList<UiNodeFactories>
                    val size2 = children2.vector.size
                    for (index3 in 0 until size2) {
                        children2.get(index3).nodeChain.innerCoordinator.lookaheadDelegate()?.placingForAlignment = false
                    }
                }
                val children3 = parent.layoutNode.children()
                val array2 = children3.content
                val size3 = children3.size

                // all children; those not placed again in this pass are marked
                var index5 = 0
                while (index5 < size3) {
                    val nodeShared3 = (array2[index5] as UiNodeFactories).layoutDelegate.measurePassDelegate!!
                    if (nodeShared3.previousPlaceOrder != nodeShared3.placeOrder) {
                        // Only children whose order changed and ended at Int.MAX_VALUE are
                        // reported. A previous order of 2 now left at MAX_VALUE triggers
                        // onNodeNotPlaced(true), while a child unplaced in both passes (MAX_VALUE
                        // twice) is not reported again.
                        if (nodeShared3.placeOrder == Int.MAX_VALUE) {
                            nodeShared3.onNodeNotPlaced(true)
                        }
                    }
                    index5++
                }
                // Runs last, after placement and the not-placed notifications.
                owner.forEachChildDelegate(UpdateAlignmentLines)
            }
            11 -> {
                val composeView = receiver as ComposeHostView
                // Returns the host view handler's result for the key event; case 12 does the same
                // for motion events.
                val isFocusCaptured = ComposeHostView.handleKeyEvent(composeView, argument as KeyEvent)
                return isFocusCaptured
            }
            12 -> {
                val composeView = receiver as ComposeHostView
                return ComposeHostView.handleMotionEvent(composeView, argument as MotionEvent)
            }
            13 -> {
                val owner = receiver as ComposeHostView
                val view = argument as InteropView
                // removeViewInLayout is the ViewGroup removal intended for use while a layout is
                // in progress.
                owner.androidViewsHandler.removeViewInLayout(view)

                // holderToLayoutNode.remove returns the layout node mapped to the view, and that
                // node then keys the removal from layoutNodeToHolder, so both directions of the
                // mapping are cleared.
                owner.androidViewsHandler.layoutNodeToHolder
                    .remove(owner.androidViewsHandler.holderToLayoutNode.remove(view))
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which hands the detached view's
                // accessibility importance back to the platform default.
                view.setImportantForAccessibility(0)
            }
            14 -> {
                val delta = receiver as ScrollPositionTracker
                val originalLeft = delta.horizontalRange
                val originalTop = delta.verticalRange
                val leftDiff = delta.oldHorizontalValue
                val topDiff = delta.oldVerticalValue
                // Each range's value is a lambda that returns the current scroll value, and the
                // diff is that value minus the last recorded one: recorded 100 and current 130
                // give 30. A missing range or a missing recorded value counts as no movement.
                val totalLeftDiff = if (originalLeft != null && leftDiff != null) {
                    ((originalLeft.value as () -> Any?).invoke() as Number).toFloat() - leftDiff.toFloat()
                } else {
                    0.0f
                }
                val totalTopDiff = if (originalTop != null && topDiff != null) {
                    ((originalTop.value as () -> Any?).invoke() as Number).toFloat() - topDiff.toFloat()
                } else {
                    0.0f
                }
                // Accessibility updates run only when at least one axis moved; with both diffs at
                // 0, the code skips straight to recording the current values.
                if (totalLeftDiff != 0.0f || totalTopDiff != 0.0f) {
                    val virtualId = argument as AccessibilityDelegate
                    val virtualViewId = virtualId.virtualViewIdOf(delta.semanticsNodeId)
                    val traversalBeforeRect =
                        virtualId.currentNodes().get(virtualId.firstTrackedId) as NodeEntry?
                    traversalBeforeRect?.let { rect ->

                        try {
                            // Refreshes the first tracked node's screen bounds from its current
                            // entry. An IllegalStateException from computing or setting the bounds
                            // is swallowed, so the remaining steps still run.
                            virtualId.firstTrackedNode?.let { accessibilityNodeProvider ->
                                accessibilityNodeProvider.unwrapped.setBoundsInScreen(
                                    virtualId.boundsInScreen(rect)
                                )
                                Unit
                            }
                        } catch (e: IllegalStateException) {
                            // Ignore a failed bounds update
                        }
                    }
                    // Same refresh for the second tracked node, done independently of whether the
                    // first one succeeded.
                    val traversalAfterRect =
                        virtualId.currentNodes().get(virtualId.secondTrackedId) as NodeEntry?
                    traversalAfterRect?.let { rect ->

                        try {
                            virtualId.secondTrackedNode?.let { accessibilityNodeProvider ->
                                accessibilityNodeProvider.unwrapped.setBoundsInScreen(
                                    virtualId.boundsInScreen(rect)
                                )
                                Unit
                            }
                        } catch (e: IllegalStateException) {
                            // Ignore a failed bounds update
                        }
                    }
                    // Forces the host view to redraw after the bounds changes.
                    virtualId.view.invalidate()
                    // The scrolled node is looked up by its virtual id. Its ranges are stored and
                    // a subtree change is sent only if it is still present and has a layout node.
                    val bounds = virtualId.currentNodes().get(virtualViewId) as NodeEntry?
                    if (bounds != null) {
                        val rect = bounds.semanticsNode?.layoutNode
                        if (rect != null) {
                            // Remember the scroll ranges for this node
                            if (originalLeft != null) {
                                virtualId.horizontalRanges.put(virtualViewId, originalLeft)
                            }
                            if (originalTop != null) {
                                virtualId.verticalRanges.put(virtualViewId, originalTop)
                            }
                            virtualId.notifySubtreeChanged(rect)
                        }
                    }
                }
                // Runs whether or not anything moved, so the next call diffs against these values.
                // A lambda that yields null clears the recorded value, and the next call then
                // treats that axis as unmoved.
                if (originalLeft != null) {
                    delta.oldHorizontalValue = (originalLeft.value as () -> Any?).invoke() as Float?
                }
                if (originalTop != null) {
                    delta.oldVerticalValue = (originalTop.value as () -> Any?).invoke() as Float?
                }
            }
            15 -> {
                val textFieldValue = receiver as TextFieldValue
                val textFieldValueState = argument as MutableState<TextFieldValue>
                val primaryEditor = textFieldValueState.value.selection
                // The state is written when the selection differs, or when the selection matches
                // but the composition differs. When both are equal, the stored value is left as it
                // is.
                if (textFieldValue.selection == primaryEditor) {
                    if (textFieldValue.composition != textFieldValueState.value.composition) {
                        textFieldValueState.value = textFieldValue
                    }
                } else {
                    textFieldValueState.value = textFieldValue
                }
            }
            16 -> {
                val annotatedString = (receiver as TextTransformer?)?.let { processor ->
                    val currentAnnotatedString = processor.transforms
                    // With no transforms, the cached text is returned unchanged. Otherwise each
                    // transform runs in list order on a scope seeded with the cached text, and the
                    // scope's final text is the result.
                    val resolvedAnnotatedString = if (currentAnnotatedString.isEmpty()) {
                        processor.cachedText
                    } else {
                        val original = processor.cachedText
                        val builder = TextTransformScope(original)
                        for (i in currentAnnotatedString.indices) {
                            (currentAnnotatedString[i] as (TextTransformScope) -> Any?).invoke(builder)
                        }
                        builder.text
                    }
                    // The produced text is stored back as cachedText, so the next invoke starts
                    // from it.
                    processor.cachedText = resolvedAnnotatedString
                    resolvedAnnotatedString
                }
                // A null transformer yields the argument's text instead, which may itself be null.
                return annotatedString ?: argument as AnnotatedText?
            }
            17 -> {
                val contentHost = receiver as (() -> Any?)?
                val outline = contentHost?.invoke() as Bounds?
                if (outline != null) {
                    return outline
                }
                // Fallback used when the function is absent or returns null: bounds built from the
                // coordinates' size, but only while they are attached. Detached coordinates give
                // null.
                val layoutCoordinates = (argument as NodeCoordinates).takeIf { it.isAttached() }
                return layoutCoordinates?.let {
                    BoundsConversions.toBounds(SizeConversions.toSize(it.size))
                }
            }
            18 -> {
                // Upper 32-bit half of the packed container size is used below. A packed value of
                // 0 disables the distance check.
                val containerSize = ((argument as MutableState<*>).value as PixelSize).packedValue
                val manager = receiver as SelectionManager
                val dragPosition = manager.dragPosition()
                var center = PackedPoint.UNSPECIFIED
                if (dragPosition != null) {
                    val text = manager.fieldState?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandleState.value as HandleKind?
                        if (handle != null) {
                            // Cursor and SelectionStart read the upper half of the packed
                            // selection, and SelectionEnd reads the lower half, giving the raw
                            // text offset of the dragged handle.
                            val rawOffset = when (handle) {
                                HandleKind.Cursor, HandleKind.SelectionStart ->
                                    manager.textFieldValue().selection shr 32
                                HandleKind.SelectionEnd ->
                                    manager.textFieldValue().selection and 0xffffffffL
                            }.toInt()
                            val layoutProxy = manager.fieldState?.layoutResult()
                            if (layoutProxy != null) {
                                val currentText = manager.fieldState?.textDelegate?.text
                                if (currentText != null) {
                                    // Maps the raw offset into the transformed text and clamps it
                                    // to 0..length, so lineForOffset always receives an in-range
                                    // offset.
                                    val offset = manager.offsetMap.toTransformed(rawOffset)
                                        .coerceIn(0, currentText.text.length)
                                    // x coordinate of the drag in the layout's local space, read
                                    // from the upper 32 bits as float bits.
                                    val dragX = Float.fromBits(
                                        (layoutProxy.toLocalPosition(dragPosition.packed) shr 32).toInt()
                                    )
                                    val layout = layoutProxy.layout
                                    val paragraphs = layout.multiParagraph
                                    val line = paragraphs.lineForOffset(offset)
                                    val lineLeft = layout.lineLeft(line)
                                    val lineRight = layout.lineRight(line)
                                    // Keep the x position within the horizontal extent of the line
                                    val centerX = dragX.coerceIn(minOf(lineLeft, lineRight), maxOf(lineLeft, lineRight))
                                    // No point is produced when the drag lies more than half the
                                    // container's upper dimension beyond the line. An upper half
                                    // of 80 gives a limit of 40 (integer division), so a distance
                                    // of 50 yields UNSPECIFIED.
                                    center = if (containerSize != 0L &&
                                        abs(dragX - centerX) > (containerSize shr 32).toInt() / 2
                                    ) {
                                        PackedPoint.UNSPECIFIED
                                    } else {
                                        val lineTop = paragraphs.lineTop(line)
                                        // Vertical middle of the line: top 20 and bottom 40 give
                                        // 30. The point is packed with x in the upper 32 bits and
                                        // y in the lower 32, as PairToPackedLongFunction does.
                                        val centerY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
                                        (centerX.toRawBits().toLong() shl 32) or
                                            (centerY.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                            }
                        }
                    }
                }
                // UNSPECIFIED whenever a condition fails: no drag, empty text, no dragged handle,
                // no layout result, no text, or the drag lies too far from the line.
                return PackedPoint(center)
            }
            19 -> {
                val state = receiver as SheetState
                // The partial expand starts only if confirmValueChange accepts PartiallyExpanded,
                // and it is launched in the given scope rather than awaited.
                if (state.anchoredState.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    val scope = argument as CoroutineScope
                    scope.launch {
                        state.partialExpand()
                    }
                }
                // true is returned whether or not the change was confirmed.
                return true
            }
            20 -> {
                val gestureScope = receiver as AnchoredDragState
                val dragJob = gestureScope.dragScope
                // positionOf gives NaN when the anchors hold no position for the value. Offset,
                // velocity and drag target are then left untouched, but the current value is still
                // set at the end.
                val convertedDelta = gestureScope.anchors().positionOf(argument)
                if (!convertedDelta.isNaN()) {
                    val anchoredDraggableState = dragJob.state
                    // Snaps the offset to the anchor position, zeroes velocity and clears the drag
                    // target.
                    anchoredDraggableState.offsetState.set(convertedDelta)
                    anchoredDraggableState.velocityState.set(0.0f)
                    gestureScope.setDragTarget(null)
                }
                gestureScope.setCurrentValue(argument)
            }
            21 -> {
                val map = receiver as ObjectSet
                val keyMap = map.elements

                // Walks metadata longs, each covering eight one-byte slots. The loop stops at
                // index size-2, so the last long is never visited.
                scope@ for (idx in 0..map.metadata.size - 2) {
                    var masks = map.metadata[idx]
                    // A group that fails this mask test is skipped without reading any of its
                    // slots.
                    if ((masks.inv() shl 7 and masks and -9187201950435737472L) != -9187201950435737472L) {
                        // 8 for groups before index size-2 and 7 at size-2. There, idx - (size-2)
                        // is 0, its inv() is -1, and ushr 31 gives 1. Earlier groups give a
                        // negative difference whose inv() is non-negative, so the shift gives 0.
                        val bitCount = 8 - ((idx - (map.metadata.size - 2)).inv() ushr 31)
                        for (bit in 0 until bitCount) {
                            if ((masks and 0xFFL) < 128L) { // Slot is full
                                // The slot index is group times 8 plus the byte position, and each
                                // full slot's element is recorded as read by the observing scope.
                                val currentKey = keyMap[(idx shl 3) + bit]
                                ((argument as ReadScope) as ObservingScope).recordRead(currentKey)
                            }
                            masks = masks shr 8
                        }
                        // Only the group at size-2 is short, so visiting it ends the whole scan.
                        if (bitCount != 8) {
                            break@scope
                        }
                    }
                    // Ends the scan after the group at size-2 even when the mask test skipped it.
                    if (idx == map.metadata.size - 2) {
                        break
                    }
                }
            }
            else -> {
                // Every id outside 0..21 lands here, and the pair is treated as an effect holder
                // whose onEvent receives the argument.
                val receiverObject = receiver as EffectHolder
                receiverObject.onEvent.invoke(argument as EffectEvent)
            }
        }
        // Branches without their own return yield Unit.
        return Unit
    }
}
