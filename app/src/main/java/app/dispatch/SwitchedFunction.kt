/*
 * Packs many unrelated one-argument callbacks into one Function1 class: each instance holds a
 * captured target and an integer kind, and invoke casts the target and the argument to the types
 * that kind expects before running that branch. Branches cover mapping downloadHistory rows to
 * entities, building serializer descriptors, navigation options and back-stack handling, toast and
 * review-flag logic after a download ends, and string rendering for collections and maps. Kinds
 * outside 0 to 22 compare the argument and target as nullable strings. A target or argument of the
 * wrong type for the kind fails with ClassCastException at the first cast.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.db.ContentHost
import app.db.framework.DatabaseConnection
import app.db.invalidation.AppConfig
import app.db.invalidation.AppConfigurator
import app.db.invalidation.DatabaseHolder
import androidx.sqlite.SQLiteConnection
import app.di2.SaveAppInstanceId
import app.download.ToastManager
import app.download.ToastMessage
import app.download.ToastType
import app.downloads.history.DownloadHistoryDao_Impl
import app.downloads.history.SwitchLambda
import app.home.emitSharedEvent
import app.home.emitStateEvent
import app.home.HomeScreenViewModel
import app.home.refreshDataJob
import activity.result.ClickHandler
import app.json.JsonTreeBuilder
import app.download.TaskState
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavGraph as NavGraphHolder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavigatorState
import app.navigation.compose.NavComposables
import app.navigation.OnboardNavContent
import app.onboard.OnboardCompletionTask
import app.onboard.OnboardViewModel
import app.preferences.PreferencesRepositoryImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization.TripleSerializer
import app.web.WebViewState
import androidx.navigation.NavHostController
import app.work.state.BundleUtils
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import evnetix.video.downloader.no.watermark.video.downloader.App
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.OnboardScreens
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import java.io.IOException
import java.util.ArrayList
import evnetix.video.downloader.no.watermark.video.downloader.R

/** A single-argument function whose behaviour is selected by [kind]; [target] is the captured object. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class SwitchedFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Secondary constructor that yields a kind-21 back-stack-entry matcher with the graph as its
     * target.
     */
    constructor(navGraph: NavGraphHolder, options: NavigatorState) : this(navGraph, 21)

    /**
     * Dispatches on kind; branches that only have side effects fall through to the final return of
     * Unit, while the others return their own value.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Any IOException passed in just sets the presenter's error flag; nothing from the
                // exception itself is kept.
                val e = p1 as IOException
                (target as DialogPresenterWrapper).hasError = true
            }
            1 -> {
                val database = target as DownloadHistoryDao_Impl
                val database2 = p1 as SQLiteConnection
                // Reads every history row, newest first because ids descend; the statement is
                // closed in finally even when mapping a row throws.
                val statement = database2.prepare("SELECT * FROM downloadHistory ORDER BY id DESC")
                try {
                    // Column indexes are looked up once by name, so the mapping does not depend on
                    // the column order that SELECT * returns.
                    val idIndex = ContentHost.columnIndexOf(statement, "id")
                    val originalUrlIndex = ContentHost.columnIndexOf(statement, "originalUrl")
                    val isHasWatermarkIndex = ContentHost.columnIndexOf(statement, "isHasWatermark")
                    val videoThumbnailUrlIndex = ContentHost.columnIndexOf(statement, "videoThumbnailUrl")
                    val commentCountIndex = ContentHost.columnIndexOf(statement, "commentCount")
                    val likeCountIndex = ContentHost.columnIndexOf(statement, "likeCount")
                    val videoPlatformTypeIndex = ContentHost.columnIndexOf(statement, "videoPlatformType")
                    val downloadFilePathIndex = ContentHost.columnIndexOf(statement, "downloadFilePath")
                    val downloadMillisTimeIndex = ContentHost.columnIndexOf(statement, "downloadMillisTime")
                    val isSelectedIndex = ContentHost.columnIndexOf(statement, "isSelected")
                    val result = ArrayList<DownloadHistoryEntity>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val originalUrl = statement.getText(originalUrlIndex)
                        // Booleans are stored as integers with nonzero meaning true, e.g. a stored
                        // 1 becomes true and 0 becomes false.
                        val isHasWatermark = statement.getLong(isHasWatermarkIndex).toInt() != 0
                        // Only the thumbnail, comment count and like count are read as nullable;
                        // the other columns are read directly without a null check.
                        val videoThumbnailUrl = if (statement.isNull(videoThumbnailUrlIndex)) null else statement.getText(videoThumbnailUrlIndex)
                        val commentCount = if (statement.isNull(commentCountIndex)) null else statement.getLong(commentCountIndex).toInt()
                        val likeCount = if (statement.isNull(likeCountIndex)) null else statement.getLong(likeCountIndex).toInt()
                        // The platform text is turned into its enum by the DAO's own string
                        // mapper.
                        val videoPlatformType = DownloadHistoryDao_Impl.__VideoPlatform_stringToEnum(statement.getText(videoPlatformTypeIndex))
                        val downloadFilePath = statement.getText(downloadFilePathIndex)
                        val downloadMillisTime = statement.getLong(downloadMillisTimeIndex)
                        val isSelected = statement.getLong(isSelectedIndex).toInt() != 0
                        result.add(DownloadHistoryEntity(id, originalUrl, isHasWatermark, videoThumbnailUrl, commentCount, likeCount, videoPlatformType, downloadFilePath, downloadMillisTime, isSelected))
                    }
                    // An empty table yields an empty list, not null.
                    return result
                } finally {
                    statement.close()
                }
            }
            2 -> {
                // Stores the connection handed to the callback on the captured holder.
                val db = p1 as DatabaseConnection
                (target as DatabaseHolder).database = db
            }
            3 -> {
                val configuration = p1 as AppConfig
                // Returns whatever init returns for the given configuration.
                return (target as AppConfigurator).init(configuration)
            }
            4 -> {
                val it = p1 as SQLiteConnection
                // Ignores the connection and returns the result of the captured no-argument
                // function.
                return (target as () -> Any?).invoke()
            }
            5 -> {
                // Appends each string it receives to the captured list, keeping duplicates and
                // arrival order.
                val item = p1 as String
                (target as ArrayList<String>).add(item)
            }
            6 -> {
                val navGraph = p1 as NavGraphBuilder
                // Registers the onboarding screen in the nav graph with no typed arguments and no
                // deep links, wrapping the view-model-bound content in a composable lambda.
                val contentBlock = OnboardNavContent(target as OnboardViewModel)
                NavComposables.composable(navGraph, OnboardScreens.Onboard::class, emptyMap(), emptyList(), composableLambdaInstance(-1111675985, true, contentBlock))
            }
            7 -> {
                // Delegates to the captured click handler and returns its result; the argument
                // plays no part.
                return (target as ClickHandler).invoke()
            }
            8 -> {
                val descBuild = p1 as SerialDescriptorBuilder
                // Builds a descriptor with two elements, a string type discriminator and an open
                // polymorphic value named after the base class, e.g. a base class Animal gives
                // Polymorphic<Animal>; annotations are then copied from the serializer's own
                // descriptor.
                val it = target as PolymorphicSerializer<*>
                val typeSerializer = String.serializer()
                descBuild.element("type", typeSerializer.descriptor)
                descBuild.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + it.baseClass.simpleName + ">", PolymorphicKind.OPEN, *arrayOf<SerialDescriptor>()))
                descBuild.annotations = it.descriptor.annotations
            }
            9 -> {
                // On a Completed state, shows a success toast and starts a data refresh; the first
                // completion also emits the shared event and sets the inAppReviewShowed flag,
                // while later ones emit the state event instead.
                val state = p1 as TaskState
                val isCompleted = state is TaskState.Completed
                val viewModel = target as HomeScreenViewModel
                if (isCompleted) {
                    ToastManager.show(ToastMessage(ToastType.Success, viewModel.app.getString(R.string.toast_download_completed), null, 10))
                    val repository = viewModel.preferencesRepository as PreferencesRepositoryImpl
                    // The flag is written just after the shared event is launched, so later
                    // completions take the else branch.
                    if (!repository.sharedPreferences.getBoolean("inAppReviewShowed", false)) {
                        viewModel.viewModelScope.launch { viewModel.emitSharedEvent() }
                        repository.editor().putBoolean("inAppReviewShowed", true).commit()
                    } else {
                        viewModel.viewModelScope.launch { viewModel.emitStateEvent() }
                    }
                    viewModel.viewModelScope.launch { viewModel.refreshDataJob() }
                }
                // Atomically replace the current state with the new one.
                while (true) {
                    // The loop retries until no other writer changed the value between the read
                    // and the compare-and-set; every state, completed or not, ends up stored.
                    val value2 = viewModel.selectedItem.value
                    if (viewModel.selectedItem.compareAndSet(value2, state)) break
                }
            }
            10 -> {
                val descBuild2 = p1 as SerialDescriptorBuilder
                // Only copies the annotations; no elements are added to the descriptor.
                descBuild2.annotations = (target as KSerializer<*>).descriptor.annotations
            }
            11 -> {
                val builder = p1 as SerialDescriptorBuilder
                val serializer = target as TripleSerializer
                // Elements are added in first, second, third order, which fixes their indexes at
                // 0, 1 and 2 in the descriptor.
                builder.element("first", serializer.first.descriptor)
                builder.element("second", serializer.second.descriptor)
                builder.element("third", serializer.third.descriptor)
            }
            12 -> {
                val navOptions = p1 as NavOptionsBuilder
                // Pop up to the start destination of the current graph.
                // Inclusiveness comes from the builder filled in by SwitchLambda(16), not from a
                // fixed value.
                navOptions.popUpTo((target as NavHostController).graph.findStartDestination().id) { SwitchLambda(16).invoke(this) }
                // launchSingleTop keeps a second copy of the destination off the top of the stack,
                // and restoreState brings back the state saved for it when it was popped.
                navOptions.launchSingleTop = true
                navOptions.restoreState = true
            }
            13 -> {
                val element = p1 as JsonElement
                val tree = target as JsonTreeBuilder
                // The element is stored under the innermost tag, the one pushed last onto
                // tagStack.
                tree.putElement(tree.tagStack.last() as String, element)
            }
            14 -> {
                // Renders one element for a collection's toString, printing (this Collection) when
                // the element is the collection itself so a self-containing collection does not
                // recurse forever.
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            15 -> {
                val entryCast = p1 as Map.Entry<*, *>
                val it = target as AbstractMap<*, *>
                // Applies the same guard to map entries: a key or value that is the map itself
                // prints (this Map), e.g. key 1 with the map as value gives 1=(this Map).
                return StringBuilder().append(if (entryCast.key === it) "(this Map)" else entryCast.key.toString()).append('=').append(if (entryCast.value === it) "(this Map)" else entryCast.value.toString()).toString()
            }
            16 -> {
                // The projection is rendered by its own toString.
                return (p1 as KTypeProjection).toString()
            }
            17 -> {
                p1 as Context
                // Ignores the context and returns the same captured controller on each call.
                return target as NavHostController
            }
            18 -> {
                val webView = p1 as WebView
                // An empty url skips loading, so the WebView keeps whatever it last showed.
                if ((target as WebViewState).url.length > 0) {
                    webView.loadUrl((target as WebViewState).url)
                }
            }
            19 -> {
                val it = p1 as String
                val app = target as App
                // Launches the save in a new scope built from the app's coroutine context, so the
                // caller does not wait for it to finish.
                CoroutineScope(app.coroutineContext).launch { SaveAppInstanceId(app, it).invoke() }
            }
            20 -> {
                // Passes the integer to the completion task inside the view model's scope, so the
                // task is cancelled along with the view model.
                val it = (p1 as Int).toInt()
                val viewModel = (target as OnboardActivity).viewModel
                viewModel.viewModelScope.launch { OnboardCompletionTask(viewModel, it) }
            }
            21 -> {
                val backstackEntry = p1 as BackStackEntry
                // Matches first by id, then by equality, e.g. an entry whose id now resolves to a
                // different node maps to null.
                val route = backstackEntry.destination
                // If the found node is the entry's own destination, the entry is reused; an entry
                // whose destination is not in the graph maps to null.
                return (target as NavGraphHolder).findNode(route.id)?.let { foundNode ->
                    if (foundNode == route) backstackEntry else null
                }
            }
            22 -> {
                val view = p1 as Bundle?
                // A controller for the context, its navigators and back stacks restored from the
                // saved bundle.
                val controller = NavHostController(target as Context)
                // restoreState accepts a nullable bundle, so a missing saved state still yields a
                // usable new controller.
                controller.restoreState(view)
                return controller
            }
            else -> {
                // Any kind outside 0 to 22 checks string equality instead, where two nulls compare
                // equal and give true.
                return (p1 as String?) == (target as String?)
            }
        }
        // Branches without their own return end here with Unit.
        return Unit
    }
}
