/*
 * Bundles many small callbacks into one Function1 that picks its behaviour by kind and reads its
 * two captured values, first and second, as whatever that branch casts them to. The database
 * branches take a driver as the argument and run a statement, closing it when done. The navigation
 * branches register destinations on a graph builder or shape navigation options. The list branches
 * feed items into a lazy list scope. The remaining branches build a player view, handle a
 * completion callback, or set up and tear down lifecycle effects.
 */
package app.downloads.history

import app.compose.composableContent
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import animation.EffectDisposer
import app.home.HomeScreenViewModel
import app.navigation.NavArgType
import app.navigation.NavGraphContent
import app.navigation.PagerContent
import app.navigation.ResultScreenContent
import app.navigation.WebViewScreenContent
import app.sessions.SnapshotItems
import app.settings.SettingUiState
import android.os.Handler
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import composeruntime.ComposableLambda
import database.DatabaseDriver
import database.DatabaseStatement
import explore.OnItemClick
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse
import explore.ExploreResultsState
import app.explore.ListItemContent
import app.explore.NullLambda
import kotlin.reflect.typeOf
import layout.ContentPadding
import lazyitems.LazyItemLambda
import lazylayout.ListScope
import navcompose.NavigatorStateHolder
import navcompose.NoOpDisposable
import navigation.AnimOptions
import navigation.Destination
import navigation.DestinationGraph
import navigation.GraphBuilder
import navigation.NavControllerCore
import navigation.NavControllerHolder
import navigation.NavOptionsDsl
import navigation.PopUpToOptions
import navroutes.NavGraphBuilders
import paging.PagingItems
import playerui.VideoPlayerView
import runtime.EffectScope
import runtime.StateValue
import screens.ScreenContentLambda
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

/**
 * The meaning of first, second and the invoke argument depends wholly on kind, so a mismatched
 * pairing fails with ClassCastException at the first cast in that branch.
 */
public class CapturingLambda(
  public val kind: Int,
  public val first: Any?,
  public val second: Any?,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {
        val args: ArrayList<*> = second as ArrayList<*>
        val _connection: DatabaseDriver = p1 as DatabaseDriver
        val _stmt: DatabaseStatement = _connection.prepare(first as String)
        try {
          // SQL parameters are 1-based, so args [5, 7] bind 5 to the first placeholder and 7 to
          // the second.
          var _argIndex: Int = 1
          for (_item in args) {
            _stmt.bindLong(_argIndex, (_item as Number).toInt().toLong())
            _argIndex++
          }
          // A single step runs the statement, and finally closes it even when binding throws
          // partway through.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        return Unit
      }
      1 -> {
        val _connection: DatabaseDriver = p1 as DatabaseDriver
        val adapter: HistoryInsertAdapter = (first as DownloadHistoryDao).insertAdapter
        val entity: DownloadHistoryEntity = second as DownloadHistoryEntity
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh rowid, while OR REPLACE
        // overwrites any existing row that has the same key.
        _connection.prepare("INSERT OR REPLACE INTO `downloadHistory` (`id`,`originalUrl`,`isHasWatermark`,`videoThumbnailUrl`,`commentCount`,`likeCount`,`videoPlatformType`,`downloadFilePath`,`downloadMillisTime`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)").use { _stmt ->
          adapter.bind(_stmt, entity)
          _stmt.step()
        }
        return Unit
      }
      2 -> {
        val builder: GraphBuilder = p1 as GraphBuilder
        val viewModel: HomeScreenViewModel = first as HomeScreenViewModel
        val padding: ContentPadding = second as ContentPadding
        // The four bottom-bar tabs share the same view model and padding, and the trailing index 0
        // to 3 tells NavGraphContent which tab to render.
        NavGraphBuilders.composable(builder, HomeScreens.BottomBar.Main::class, emptyMap(), emptyList(),
            ComposableLambda(1669048526, NavGraphContent(viewModel, padding, 0), true))
        NavGraphBuilders.composable(builder, HomeScreens.BottomBar.ExploreScreen::class, emptyMap(), emptyList(),
            ComposableLambda(-626660105, NavGraphContent(viewModel, padding, 1), true))
        NavGraphBuilders.composable(builder, HomeScreens.BottomBar.History::class, emptyMap(), emptyList(),
            ComposableLambda(325171734, NavGraphContent(viewModel, padding, 2), true))
        NavGraphBuilders.composable(builder, HomeScreens.BottomBar.Settings::class, emptyMap(), emptyList(),
            ComposableLambda(1277003573, NavGraphContent(viewModel, padding, 3), true))
        return Unit
      }
      3 -> {
        val builder: GraphBuilder = p1 as GraphBuilder
        val controller: NavControllerHolder = first as NavControllerHolder
        val viewModel: HomeScreenViewModel = second as HomeScreenViewModel
        // The whole BottomBar route is one destination whose content is the pager, while Result
        // and WebView are separate top-level routes.
        NavGraphBuilders.composable(builder, HomeScreens.BottomBar::class, emptyMap(), emptyList(),
            ComposableLambda(2138072040, PagerContent(0, controller, viewModel), true))
        // Result carries nullable list arguments, so the route needs an entry for each list type
        // it can receive.
        val typeMap = mapOf(
          typeOf<List<ResultVideoItem>?>() to NavArgType(true, 0),
          typeOf<List<DownloadHistoryEntity>?>() to NavArgType(true, 1),
        )
        NavGraphBuilders.composable(builder, HomeScreens.Result::class, typeMap, emptyList(),
            ComposableLambda(-1543030063, ResultScreenContent(viewModel), true))
        NavGraphBuilders.composable(builder, HomeScreens.WebView::class, emptyMap(), emptyList(),
            ComposableLambda(1416563504, WebViewScreenContent(viewModel), true))
        return Unit
      }
      4 -> {
        val index: Int = p1 as Int
        // The current paging snapshot is copied into a new ArrayList at click time, so the handler
        // gets a fixed list together with the clicked index.
        val click = OnItemClick(index, ArrayList((second as PagingItems<*>).itemSnapshotList.items) as ArrayList<ExploreResultResponse>)
        (first as Function1<Any?, Any?>).invoke(click)
        return Unit
      }
      5 -> {
        val scope: ListScope = p1 as ListScope
        val state: ExploreResultsState = first as ExploreResultsState
        val results: List<*> = state.results
        val keySelector = SwitchLambda(21)
        val size: Int = results.size
        // Keys come from SwitchLambda(21), which returns each ExploreResultResponse's id, so items
        // keep their identity when the results change.
        val itemKey = LazyItemLambda(13, keySelector, results)
        val itemType = LazyItemLambda(14, NullLambda, results)
        val itemContent = ComposableLambda(-632812321, ListItemContent(results as List<Any>, state, second as (Any?) -> Unit, 0), true)
        // The item count is taken from results.size at the time this lambda runs.
        scope.items(size, itemKey as (Int) -> Any, itemType, composableContent(itemContent))
        return Unit
      }
      6 -> {
        // The cause is ignored, so the runnable is removed from the handler whether the completion
        // was normal or a failure.
        val cause: Throwable? = p1 as Throwable?
        (first as Handler).removeCallbacks(second as Runnable)
        return Unit
      }
      7 -> {
        val scope: ListScope = p1 as ListScope
        val content = ScreenContentLambda(2, first as SettingUiState, second as Function1<*, *>)
        // The settings screen is added as a single list item rather than one item per setting.
        scope.item(content = composableContent(ComposableLambda(337316742, content, true)))
        return Unit
      }
      8 -> {
        val context: Context = p1 as Context
        // The view is built from the captured context, not from the context passed in, and it
        // shows no controller.
        val playerView = VideoPlayerView(first as Context)
        playerView.setPlayer(second as ExoPlayer)
        playerView.setUseController(false)
        playerView.setResizeMode(4)
        return playerView
      }
      9 -> {
        val builder: NavOptionsDsl = p1 as NavOptionsDsl
        val animOptions = AnimOptions()
        // SwitchLambda(28) sets both animations to 0, so the values copied below are always 0.
        SwitchLambda(28).invoke(animOptions)
        builder.anim {
            enter = animOptions.enter
            exit = animOptions.exit
        }
        val destination: Destination = first as Destination
        // Pop-up behaviour applies only when the target is a whole graph, and a plain destination
        // keeps the back stack as it is.
        if (destination is DestinationGraph) {
          val controller: NavControllerCore = second as NavControllerCore
          // Only pop back to the start destination when the current destination is outside this graph
          val inHierarchy: Boolean = destination.hierarchy.any {
            // Each ancestor of the target is compared with the current destination's parent. When
            // there is no current destination, the right side is null, no ancestor matches, and
            // the stack is popped.
            it == controller.currentDestination?.parent
          }
          if (!inHierarchy) {
            val startId: Int = controller.graph.findStartDestination().id
            // SwitchLambda(29) sets inclusive, so the start destination itself is popped too.
            builder.popUpTo(startId) { SwitchLambda(29).invoke(this) }
          }
        }
        return Unit
      }
      10 -> {
        val scope: EffectScope = p1 as EffectScope
        // The argument is not used; the returned disposer is built from the captured state and
        // holder.
        return EffectDisposer(11, first as StateValue, second as NavigatorStateHolder)
      }
      else -> {
        // Every kind not matched above lands here, including negative values and values above 10.
        val scope: EffectScope = p1 as EffectScope
        // The controller follows the owner's lifecycle; disposing undoes nothing.
        (first as NavControllerHolder).setLifecycleOwner(second as LifecycleOwner)
        return NoOpDisposable()
      }
    }
  }
}
