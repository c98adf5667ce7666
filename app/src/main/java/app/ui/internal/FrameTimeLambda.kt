/*
 * Per-frame callback for an animation owner. Kind 0 turns a frame timestamp into a scaled, rounded
 * time step and advances each pending animation and the current seek animation by that step. Any
 * other kind only records the timestamp as the starting point for the next frame. Pending entries
 * are advanced, marked complete and compacted out of the owner's pooled set. The current animation
 * is retargeted to the seek target, its progress is published, and it is cleared once progress
 * reaches exactly 1.
 */
package app.ui.internal

import app.stub.MathUtils

class FrameTimeLambda(
    private val owner: InvalidationTrackerState,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(param: Any) {
        when (kind) {
            0 -> {
                val frameMs = param as Number
                val frameDuration = frameMs.toLong() - owner.lastFrameTime
                owner.lastFrameTime = frameMs.toLong()
                // Elapsed time since the previous frame, divided by timeScale and rounded: frames
                // at 1000 and 1016 with timeScale 2 give 8. lastFrameTime is updated first, so the
                // next frame measures from this one.
                val fraction: Long = MathUtils.roundToLong(
                    frameDuration.toDouble() / owner.timeScale
                )
                val pooledSet = owner.pendingAnimations
                if (pooledSet.isNotEmpty()) {
                    val mElements: Array<Any?> = pooledSet.content
                    val mSize = pooledSet.size
                    // Reads the backing array directly up to size; slots past size are never
                    // touched.
                    for (index in 0..<mSize) {
                        val entity = mElements[index] as AnimationEntry
                        InvalidationTrackerState.advanceAnimation(
                            owner,
                            entity,
                            fraction
                        )
                        entity.isComplete = true
                    }
                    // Runs after every pending entry has advanced and before any of them is
                    // removed.
                    owner.transitionState?.refreshInitialValues()

                    val oldSize = pooledSet.size
                    val elements = pooledSet.content
                    // Drop completed entries, shifting the rest down
                    var removed = 0
                    // Compacts in place, moving each entry down by the number of completed entries
                    // before it. For example, [A, B complete, C] becomes [A, C, null] with size 2.
                    for (i in 0 until oldSize) {
                        elements[i - removed] = elements[i]
                        if ((elements[i] as AnimationEntry).isComplete) {
                            removed++
                        }
                    }
                    // Nulls the vacated tail so the array keeps no references past the new size.
                    elements.fill(null, oldSize - removed, oldSize)
                    pooledSet.size -= removed
                }

                val animation = owner.currentAnimation
                if (animation != null) {
                    animation.target = owner.seekTarget
                    InvalidationTrackerState.advanceAnimation(
                        owner,
                        animation,
                        fraction
                    )
                    owner.updateProgress(
                        animation.progress
                    )

                    // Exact float comparison: only a progress of precisely 1.0f clears the
                    // animation, and onFrameProcessed still runs for that final frame.
                    if (animation.progress == 1.0f) {
                        owner.currentAnimation = null
                    }
                    owner.onFrameProcessed()
                }
                return
            }
            else -> {
                // Records the time without advancing anything, so the next kind-0 frame measures
                // its step from here.
                val param2 = param as Number
                owner.lastFrameTime = param2.toLong()
            }
        }
    }
}
