/*
 * Gives the video pager its effect bodies as function objects. PageChangedEffect and
 * PlaybackEffect have the shape of a suspend block on a CoroutineScope. PlayerLifecycleEffect and
 * PlayerDisposeEffect run as DisposableEffect blocks, and the result they return from onDispose
 * undoes their work. The Result and History subclasses only name separate uses and change no
 * behaviour.
 */
package video.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The pager's remembered callbacks; taps on a page or its player do nothing. */
class PagerCallbacks(val kind: Int) : () -> Unit {
    /**
     * Returns at once with no side effect.
     */
    override fun invoke() = Unit
}

/** Tells onItemClick which page is current, once the page becomes current. */
open class PageChangedEffect(val pagerState: PagerState, val page: Int, val onItemClick: ((Int) -> Unit?)?, val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Calls onItemClick with the stored page straight away, without reading pagerState or
     * suspending. A null callback does nothing.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        onItemClick?.invoke(page)
        // Returning Unit rather than COROUTINE_SUSPENDED tells the caller that the block finished
        // without suspending.
        return Unit
    }
}

/**
 * Behaves the same as its parent and serves as a separate class for the result pager.
 */
class ResultPageChangedEffect(pagerState: PagerState, page: Int, onItemClick: ((Int) -> Unit?)?, completion: Continuation<*>?) :
    PageChangedEffect(pagerState, page, onItemClick, completion)

/**
 * Behaves the same as its parent and serves as a separate class for the history pager.
 */
class HistoryPageChangedEffect(pagerState: PagerState, page: Int, onItemClick: ((Int) -> Unit?)?, completion: Continuation<*>?) :
    PageChangedEffect(pagerState, page, onItemClick, completion)

/** Hides the page's thumbnail once the player shows its first frame. */
open class PlaybackEffect(val player: ExoPlayer, val visible: MutableState<Boolean>, val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each run of this block adds its own listener to the player.
        player.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                // Setting the state to false on the first rendered frame hides the thumbnail.
                visible.value = false
            }
        })
        return Unit
    }
}

class ResultPlaybackEffect(player: ExoPlayer, visible: MutableState<Boolean>, completion: Continuation<*>?) :
    PlaybackEffect(player, visible, completion)

class HistoryPlaybackEffect(player: ExoPlayer, visible: MutableState<Boolean>, completion: Continuation<*>?) :
    PlaybackEffect(player, visible, completion)

/** Pauses the player while its lifecycle owner is paused and resumes it after. */
class PlayerLifecycleEffect(val player: ExoPlayer, val ownerState: MutableState<*>, val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // ownerState must hold a LifecycleOwner at this point, because anything else makes the
        // cast throw ClassCastException.
        val lifecycle = (ownerState.value as LifecycleOwner).lifecycle
        // Other events are ignored, so stop and destroy leave the player as ON_PAUSE left it.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) player.pause()
            if (event == Lifecycle.Event.ON_RESUME) player.play()
        }
        // Lifecycle replays the events up to the current state to a new observer, so adding the
        // observer while the owner is resumed calls play() at once.
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops it from pausing or resuming a player whose page
        // has left.
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}

/** Releases the player when its page leaves. */
class PlayerDisposeEffect(val player: ExoPlayer, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Release runs only on dispose, so the player must not be used once this effect leaves
     * composition.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { player.release() }
}
