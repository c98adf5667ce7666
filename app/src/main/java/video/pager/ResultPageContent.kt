/*
 * Renders one page of a pager over result videos, like the history page but with a
 * sensitive-content gate. Each page draws a thumbnail from the item's webp URL, shown only while
 * the shared visible state is true and the item is not hidden. The current page also builds a
 * looping ExoPlayer on the item's video URL and registers page, lifecycle, playback and dispose
 * effects around it. It then shows either the player or, for a hidden item, a hand-built Box with
 * a blurred image and a reveal overlay. Remember slots follow the rememberedValue / Composer.Empty
 * pattern throughout.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package video.pager

import actions.CallbackAction
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import box.BoxLayout
import app.media.AnimatedImageDecoder
import app.media.GifImageDecoder
import image.ImageLoaderBuilder
import image.ImageLoaderComponents
import layout.ContentScaling
import media.MediaItem
import modifiers.ModifierExtensions
import node.ComposeUiNode
import pager.PagerScope
import pager.PagerState
import playback.PlayerBuilder
import player.VideoComponents
import render.ExploreItemsRenderer
import runtime.Composer
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableState
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem
import ui.Alignment
import ui.ComposedModifierFactory
import ui.Modifier
import updater.ComposeNodeUpdater
import widgets.ComposeFunctions
import widgets.States
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * showSensitive applies to every page; items must hold an entry for every page index passed to
 * invoke.
 */
class ResultPageContent(
    val items: List<ResultVideoItem>,
    val showSensitive: Boolean,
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
        var visibleState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (visibleState === empty) {
            visibleState = States.mutableStateOf(true)
            composerImpl.updateRememberedValue(visibleState)
        }
        val visible = visibleState as MutableState<Boolean>
        composerImpl.endReplaceGroup()
        val item = items[page]
        // An item is hidden only when it is flagged sensitive and showSensitive is false; for
        // example, isSensitive = true and showSensitive = true leaves it visible.
        val hideItem = !showSensitive && item.isSensitive

        // The loader is built on every call with the context from LocalContext. On API 28 and up
        // it gets AnimatedImageDecoder, and below that GifImageDecoder. Only the blurred preview
        // in the hidden branch uses it.
        val imageLoaderBuilder = ImageLoaderBuilder(composerImpl.consume(LocalContext) as Context)
        val componentsBuilder = ImageLoaderComponents.Builder()
        if (Build.VERSION.SDK_INT >= 28) {
            componentsBuilder.add(AnimatedImageDecoder(0))
        } else {
            componentsBuilder.add(GifImageDecoder(0))
        }
        imageLoaderBuilder.components = componentsBuilder.build()
        val imageLoader = imageLoaderBuilder.build()

        val fillMaxSize = Modifier.fillMaxSize()
        Modifier.then(fillMaxSize)
        composerImpl.startReplaceGroup(1849434622)
        var tapAction = composerImpl.rememberedValue()
        if (tapAction === empty) {
            tapAction = PagerCallbacks(0)
            composerImpl.updateRememberedValue(tapAction)
        }
        val onTap = tapAction as Function0<*>
        composerImpl.endReplaceGroup()
        val modifier = ModifierExtensions.noRippleClickable(fillMaxSize, onTap)
        // A hidden item never shows the thumbnail, even while the visible state is true.
        val showThumbnail = visible.value && !hideItem

        // The web URL goes in the second argument and the file path stays null, the reverse of the
        // history page.
        VideoComponents.videoThumbnail(
            modifier,
            item.webpUrl,
            null,
            showThumbnail,
            composerImpl,
            384
        )

        val pagerState = this.pagerState
        if (page == pagerState.currentPage) {
            composerImpl.startReplaceGroup(-1746271574)
            val pagerStateChanged = composerImpl.changed(pagerState)
            // Same test as the history page. With changed = 0x20, (0x20 and 0x30) == 32 marks page
            // as changed directly. With changed = 0, 48 > 32 defers to composer.changed(page).
            // Non-short-circuit or keeps every composer.changed call running on each pass.
            val pageInvalid = (((changed and 0x70 xor 0x30) > 32 && composerImpl.changed(page)) ||
                (changed and 0x30) == 32) or pagerStateChanged
            val onItemClick = this.onItemClick
            val pageEffectInvalid = pageInvalid or composerImpl.changed(onItemClick)
            var pageEffect = composerImpl.rememberedValue()
            if (pageEffectInvalid || pageEffect === empty) {
                pageEffect = ResultPageChangedEffect(pagerState, page, onItemClick, null)
                composerImpl.updateRememberedValue(pageEffect)
            }
            composerImpl.endReplaceGroup()
            // Keyed on page, so moving to another page restarts the page-change effect.
            Effects.launchedEffect(composerImpl, page, pageEffect as Function2<*, *, *>)

            composerImpl.startReplaceGroup(5004770)
            val context = this.context
            val contextChanged = composerImpl.changed(context)
            var rememberedPlayer = composerImpl.rememberedValue()
            // Built once per context with items[page].videoUrl and started immediately. Repeat
            // mode 2 (REPEAT_MODE_ALL) loops it. The player is created and started for hidden
            // items too.
            if (contextChanged || rememberedPlayer === empty) {
                val newPlayer = PlayerBuilder(context).build()
                rememberedPlayer = newPlayer
                newPlayer.setMediaItem(MediaItem.fromUri(items[page].videoUrl))
                newPlayer.prepare()
                newPlayer.setPlayWhenReady(true)
                newPlayer.setRepeatMode(2)
                newPlayer.play()
                composerImpl.updateRememberedValue(rememberedPlayer)
            }
            val player = rememberedPlayer as ExoPlayer
            composerImpl.endReplaceGroup()

            val lifecycleOwnerState = this.lifecycleOwnerState
            val lifecycleValue = lifecycleOwnerState.value
            composerImpl.startReplaceGroup(-1633490746)
            // A new player instance or a new lifecycle state object rebuilds the lambda. The
            // effect itself re-runs when the state's value, read just above, changes.
            val lifecycleInvalid = composerImpl.changedInstance(player) or composerImpl.changed(lifecycleOwnerState)
            var lifecycleEffect = composerImpl.rememberedValue()
            if (lifecycleInvalid || lifecycleEffect === empty) {
                lifecycleEffect = PlayerLifecycleEffect(player, lifecycleOwnerState, 0)
                composerImpl.updateRememberedValue(lifecycleEffect)
            }
            composerImpl.endReplaceGroup()
            Effects.disposableEffect(lifecycleValue, lifecycleEffect as Function1<*, *>, composerImpl)

            composerImpl.startReplaceGroup(-1633490746)
            val playerChanged = composerImpl.changedInstance(player)
            var playbackEffect = composerImpl.rememberedValue()
            if (playerChanged || playbackEffect === empty) {
                playbackEffect = ResultPlaybackEffect(player, visible, null)
                composerImpl.updateRememberedValue(playbackEffect)
            }
            composerImpl.endReplaceGroup()
            // Keyed on the player, so the playback effect restarts only when the remembered player
            // is replaced.
            Effects.launchedEffect(composerImpl, player, playbackEffect as Function2<*, *, *>)

            composerImpl.startReplaceGroup(5004770)
            val disposeInvalid = composerImpl.changedInstance(player)
            var disposeEffect = composerImpl.rememberedValue()
            if (disposeInvalid || disposeEffect === empty) {
                disposeEffect = PlayerDisposeEffect(player, 1)
                composerImpl.updateRememberedValue(disposeEffect)
            }
            composerImpl.endReplaceGroup()
            // The Unit key means the dispose effect is set up once while this branch is composed;
            // a changed player only refreshes the stored lambda.
            Effects.disposableEffect(Unit, disposeEffect as Function1<*, *>, composerImpl)

            // The hidden branch never calls videoPlayer. The visible branch never emits the Box,
            // so which one appears depends only on hideItem.
            if (hideItem) {
                // Box holding the blurred preview and the overlay that reveals the hidden item
                composerImpl.startReplaceGroup(456696970)
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = ComposedModifierFactory.materializeModifier(composerImpl, fillMaxSize)
                val nodeFactory = ComposeUiNode.Constructor
                // Emits a layout node directly: a fresh node is created while inserting, otherwise
                // the existing one is reused. Its measure policy, composition locals, key hash and
                // modifier are then set before any children are added.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.setNodeProperty(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeFunctions.setNodeProperty(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written while inserting, or when the value in the slot differs
                // from the current compoundKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeNodeUpdater.updateCompositeKeyHash(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                ComposeFunctions.setNodeProperty(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
                // Children are the blurred, crop-scaled image and then the overlay. Being placed
                // in that order under a TopStart box, the overlay is drawn on top of the image.
                val blurredModifier = ComposeFunctions.blur(fillMaxSize, 24)
                ComposeFunctions.asyncImage(
                    item.webpUrl,
                    imageLoader,
                    blurredModifier,
                    null,
                    null,
                    null,
                    ContentScaling.Crop,
                    0,
                    null,
                    composerImpl,
                    12586032,
                    0,
                    8048
                )
                composerImpl.startReplaceGroup(5004770)
                // Rebuilt only when onItemClick changes. It wraps the callback in CallbackAction
                // with tag 10, the action the overlay triggers when tapped.
                val callbackChanged = composerImpl.changed(onItemClick)
                var revealAction = composerImpl.rememberedValue()
                if (callbackChanged || revealAction === empty) {
                    revealAction = CallbackAction(10, onItemClick)
                    composerImpl.updateRememberedValue(revealAction)
                }
                composerImpl.endReplaceGroup()
                ComposeFunctions.sensitiveOverlay(
                    fillMaxSize,
                    revealAction as Function0<*>,
                    composerImpl,
                    6
                )
                // endNode closes the Box opened by startReusableNode, so both children belong to
                // it.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(457464189)
                composerImpl.startReplaceGroup(1849434622)
                var playerAction = composerImpl.rememberedValue()
                if (playerAction === empty) {
                    // Keyless, so the same PagerCallbacks instance is reused on every pass and
                    // handed to the player view along with the remembered player.
                    playerAction = PagerCallbacks(1)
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
                composerImpl.endReplaceGroup()
            }
        }
    }
}
