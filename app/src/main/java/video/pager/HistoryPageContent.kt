/*
 * Renders one page of a pager over download-history entries: every page draws a thumbnail of its
 * downloaded file, and only the page equal to pagerState.currentPage also builds an ExoPlayer on
 * that file, registers effects around it and shows a video player. Per-page values live in
 * composer remember slots: rememberedValue returns Composer.Empty on first use, and the value is
 * then created and stored with updateRememberedValue. One visibility state is shared by the
 * thumbnail and the playback effect.
 */
package video.pager

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.media3.exoplayer.ExoPlayer
import media.MediaItem
import modifiers.ModifierExtensions
import pager.PagerScope
import pager.PagerState
import playback.PlayerBuilder
import player.VideoComponents
import render.ExploreItemsRenderer
import runtime.Composer
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableState
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import ui.Modifier
import widgets.States
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * invoke reads items[page] with no bounds check, so items must hold an entry for every page index
 * the pager passes in.
 */
class HistoryPageContent(
    val items: List<DownloadHistoryEntity>,
    val pagerState: PagerState,
    val onItemClick: ((Int) -> Unit?)?,
    val context: Context,
    val lifecycleOwnerState: MutableState<*>
) : ExploreItemsRenderer {

    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1849434622)
        // Starts at true and is remembered with no keys, so writes to it survive recomposition of
        // this page.
        var visibleState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (visibleState === empty) {
            visibleState = States.mutableStateOf(true)
            composerImpl.updateRememberedValue(visibleState)
        }
        val visible = visibleState as MutableState<Boolean>
        composerImpl.endReplaceGroup()

        val fillMaxSize = Modifier.fillMaxSize()
        Modifier.then(fillMaxSize)
        composerImpl.startReplaceGroup(1849434622)
        var tapAction = composerImpl.rememberedValue()
        if (tapAction === empty) {
            tapAction = PagerCallbacks(5)
            composerImpl.updateRememberedValue(tapAction)
        }
        val onTap = tapAction as Function0<*>
        composerImpl.endReplaceGroup()
        val modifier = ModifierExtensions.noRippleClickable(fillMaxSize, onTap)
        val showThumbnail = visible.value

        // The local file path goes in the third argument and the second stays null; showThumbnail
        // follows the shared visible state.
        VideoComponents.videoThumbnail(
            modifier,
            null,
            items[page].downloadFilePath,
            showThumbnail,
            composerImpl,
            48
        )

        val pagerState = this.pagerState
        if (page == pagerState.currentPage) {
            composerImpl.startReplaceGroup(-1746271574)
            val pagerStateChanged = composerImpl.changed(pagerState)
            // Example: changed = 0x20 gives (0x20 xor 0x30) = 16, not above 32, but (0x20 and
            // 0x30) == 32, so the page counts as changed without asking the composer; changed = 0
            // gives 48 > 32, so composer.changed(page) decides. The non-short-circuit or means
            // composer.changed(onItemClick) on the next line also runs on every pass.
            val pageInvalid = (((changed and 0x70 xor 0x30) > 32 && composerImpl.changed(page)) ||
                (changed and 0x30) == 32) or pagerStateChanged
            val onItemClick = this.onItemClick
            val pageEffectInvalid = pageInvalid or composerImpl.changed(onItemClick)
            var pageEffect = composerImpl.rememberedValue()
            if (pageEffectInvalid || pageEffect === empty) {
                pageEffect = HistoryPageChangedEffect(pagerState, page, onItemClick, null)
                composerImpl.updateRememberedValue(pageEffect)
            }
            composerImpl.endReplaceGroup()
            Effects.launchedEffect(composerImpl, page, pageEffect as Function2<*, *, *>)

            composerImpl.startReplaceGroup(5004770)
            val context = this.context
            val contextChanged = composerImpl.changed(context)
            var rememberedPlayer = composerImpl.rememberedValue()
            // Keyed only on context: the player is built, loaded with
            // items[page].downloadFilePath, prepared and started once, then reused until context
            // changes.
            if (contextChanged || rememberedPlayer === empty) {
                val newPlayer = PlayerBuilder(context).build()
                rememberedPlayer = newPlayer
                newPlayer.setMediaItem(MediaItem.fromUri(items[page].downloadFilePath))
                newPlayer.prepare()
                newPlayer.setPlayWhenReady(true)
                // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the single item loops.
                newPlayer.setRepeatMode(2)
                newPlayer.play()
                composerImpl.updateRememberedValue(rememberedPlayer)
            }
            val player = rememberedPlayer as ExoPlayer
            composerImpl.endReplaceGroup()

            val lifecycleOwnerState = this.lifecycleOwnerState
            val lifecycleValue = lifecycleOwnerState.value
            composerImpl.startReplaceGroup(-1633490746)
            // Rebuilt when the player instance or the lifecycle state object changes; the
            // disposable effect is keyed on that state's value, read above, so a new value
            // disposes and re-runs it.
            val lifecycleInvalid = composerImpl.changedInstance(player) or composerImpl.changed(lifecycleOwnerState)
            var lifecycleEffect = composerImpl.rememberedValue()
            if (lifecycleInvalid || lifecycleEffect === empty) {
                lifecycleEffect = PlayerLifecycleEffect(player, lifecycleOwnerState, 1)
                composerImpl.updateRememberedValue(lifecycleEffect)
            }
            composerImpl.endReplaceGroup()
            Effects.disposableEffect(lifecycleValue, lifecycleEffect as Function1<*, *>, composerImpl)

            composerImpl.startReplaceGroup(-1633490746)
            val playerChanged = composerImpl.changedInstance(player)
            var playbackEffect = composerImpl.rememberedValue()
            if (playerChanged || playbackEffect === empty) {
                playbackEffect = HistoryPlaybackEffect(player, visible, null)
                composerImpl.updateRememberedValue(playbackEffect)
            }
            composerImpl.endReplaceGroup()
            // Relaunched only when a different player instance is remembered; the effect also gets
            // the visible state that the thumbnail reads.
            Effects.launchedEffect(composerImpl, player, playbackEffect as Function2<*, *, *>)

            composerImpl.startReplaceGroup(5004770)
            val disposeInvalid = composerImpl.changedInstance(player)
            var disposeEffect = composerImpl.rememberedValue()
            if (disposeInvalid || disposeEffect === empty) {
                disposeEffect = PlayerDisposeEffect(player, 2)
                composerImpl.updateRememberedValue(disposeEffect)
            }
            composerImpl.endReplaceGroup()
            // Keyed on Unit, so it is not restarted by later changes while this branch stays
            // composed.
            Effects.disposableEffect(Unit, disposeEffect as Function1<*, *>, composerImpl)

            composerImpl.startReplaceGroup(1849434622)
            var playerAction = composerImpl.rememberedValue()
            if (playerAction === empty) {
                playerAction = PagerCallbacks(6)
                composerImpl.updateRememberedValue(playerAction)
            }
            composerImpl.endReplaceGroup()
            VideoComponents.videoPlayer(
                null,
                player,
                playerAction as Function0<*>,
                composerImpl,
                384
            )
        }
    }
}
