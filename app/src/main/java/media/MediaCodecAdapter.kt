/*
 * Declares the codec operations the player relies on, plus helpers around codecs: a loudness
 * registry, a frame-rendered listener bridge and a handler that stores a provider once it arrives.
 */
package media

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import decoder.CryptoData
import java.nio.ByteBuffer

/** A MediaCodec as the player uses it. */
interface MediaCodecAdapter {
    fun dequeueInputBuffer(): Int
    fun dequeueOutputBuffer(info: MediaCodec.BufferInfo): Int
    fun getOutputFormat(): MediaFormat
    fun getInputBuffer(index: Int): ByteBuffer?
    fun getOutputBuffer(index: Int): ByteBuffer?
    fun queueInputBuffer(index: Int, presentationTimeUs: Long, size: Int, flags: Int)
    fun queueSecureInputBuffer(index: Int, info: CryptoData, presentationTimeUs: Long, flags: Int)
    fun discardOutputBuffer(index: Int)
    fun releaseOutputBuffer(index: Int, timestampNs: Long)
    fun flush()
    fun releaseCodec()
    fun setOnFrameRenderedListener(listener: video.FrameRenderedCallback, handler: Handler?)
    fun setOutputSurface(surface: Surface)
    fun detachOutputSurface()
    fun setParameters(params: Bundle?)
    fun setVideoScalingMode(mode: Int)
}

/** The loudness controller of the codecs that play audio. */
class LoudnessCodecHelper(val controller: android.media.LoudnessCodecController?) {
    /**
     * Codecs known to this helper; being a HashSet, it holds each codec once.
     */
    val codecs = HashSet<MediaCodec>()

    fun unregister(codec: MediaCodec) {
        // Only a codec that was in the set is removed from the controller, so a repeated or
        // unknown unregister does nothing; with a null controller, only the set changes.
        if (codecs.remove(codec)) controller?.removeMediaCodec(codec)
    }
}

/** Hands the codec's rendered frames on to the player's callback. */
class FrameRenderedBridge(
    private val adapter: MediaCodecAdapter,
    private val callback: video.FrameRenderedCallback,
    private val kind: Int,
) : MediaCodec.OnFrameRenderedListener {
    /**
     * Reports the adapter in place of the raw MediaCodec, with the timestamps unchanged.
     */
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) =
        callback.onFrameRendered(adapter, presentationTimeUs, nanoTime)
}

/** Runs once a deferred provider is available. */
class ProviderAvailableHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    /**
     * Stores the provider in the AtomicReference held as the target's primary; a target of another
     * type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: Any?) {
        ((target as app.work.state.DelegatingCallback).primary as java.util.concurrent.atomic.AtomicReference<Any?>).set(provider)
    }
}
