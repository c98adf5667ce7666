/*
 * Wraps a media3 Player together with its listener set. setVideoSurface goes straight to the
 * player, and VideoSizeEvent is the event that tells each registered listener of a new video size.
 */
package playback

import android.view.Surface
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet

typealias DecoderCounters = androidx.media3.exoplayer.DecoderCounters

/** A player with its listeners, its analytics collector and the video size it last reported. */
class PlayerImpl(
    private val player: Player,
    val listeners: ListenerSet<Player.Listener>,
    val analyticsCollector: Any?,
) {
    /**
     * Starts as VideoSize.UNKNOWN until a size is stored here.
     */
    var videoSize: VideoSize = VideoSize.UNKNOWN

    fun setVideoSurface(surface: Surface?) = player.setVideoSurface(surface)
}

/** Forwards a component's callbacks to its player. */
class PlayerListenerAdapter(val player: PlayerImpl)

/** Tells a listener the new video size. */
class VideoSizeEvent(private val videoSize: VideoSize) : ListenerSet.Event<Player.Listener> {
    /**
     * ListenerSet calls invoke once for each registered listener, passing the same size to all of
     * them.
     */
    override fun invoke(listener: Player.Listener) = listener.onVideoSizeChanged(videoSize)
}
