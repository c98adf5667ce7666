/*
 * Declares a single-method callback for rendered video frames.
 */
package video

/** Hears that a frame was rendered. */
fun interface FrameRenderedCallback {
    fun onFrameRendered(adapter: media.MediaCodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
