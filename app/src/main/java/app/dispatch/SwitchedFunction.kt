package app.dispatch

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.compose2.ComposableLambda
import app.db.ContentHost
import app.db.framework.DatabaseConnection
import app.db.invalidation.AppConfig
import app.db.invalidation.AppConfigurator
import app.db.invalidation.DatabaseHolder
import app.db.invalidation.DispatchFunction0
import app.db.sqlite.DatabaseDriver
import app.di2.SaveAppInstanceId
import app.download.ToastManager
import app.download.ToastMessage
import app.download.ToastType
import app.downloads.history.DownloadHistoryDao_Impl
import app.downloads.history.SwitchLambda
import app.home.EmitSharedEvent
import app.home.EmitStateEvent
import app.home.HomeScreenViewModel
import app.home.RefreshDataJob
import activity.result.ClickHandler
import app.json.JsonTreeBuilder
import app.download.TaskState
import app.navhost.NavControllerHolder
import app.navigation.BackStackEntry
import app.navigation.BackStackEntryState
import app.navigation.NavBackStackOwner
import app.navigation.NavControllerOptions
import app.navigation.NavDestinationFactory
import app.navigation.NavGraphBuilder
import app.navigation.NavGraphHolder
import app.navigation.NavOptionsBuilder
import app.navigation.PopUpToBuilder
import app.navigation.compose.NavComposables
import app.navigation.OnboardNavContent
import app.onboard.OnboardCompletionTask
import app.onboard.OnboardViewModel
import app.preferences.PreferencesRepositoryImpl
import app.serialization.PolymorphicConfig
import app.serialization.builtins.StandardSerializers
import app.serialization.descriptors.DescriptorFactory
import app.serialization.descriptors.PolymorphicKind
import app.serialization.descriptors.SerialDescriptor
import app.serialization.descriptors.SerialDescriptorBuilder
import serialization.ListSerializer
import serialization.TripleSerializer
import serialization.TypeSerializer
import app.util.Buffers
import app.web.WebViewState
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

/** A single-argument function whose behaviour is selected by [kind]; [target] is the captured object. */
class SwitchedFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * This constructor always selects kind 21.
     */
    constructor(navGraph: NavGraphHolder, options: NavControllerOptions) : this(navGraph, 21)

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val e = p1 as IOException
                (target as DialogPresenterWrapper).hasError = true
            }
            1 -> {
                val database = target as DownloadHistoryDao_Impl
                val database2 = p1 as DatabaseDriver
                val statement = database2.prepare("SELECT * FROM downloadHistory ORDER BY id DESC")
                try {
                    // Column positions are looked up by name once, before iterating, and then
                    // reused for every row.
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
                    // Rows arrive newest id first, following ORDER BY id DESC.
                    while (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val originalUrl = statement.getText(originalUrlIndex)
                        // Booleans are stored as integers; any non-zero value reads as true.
                        val isHasWatermark = statement.getLong(isHasWatermarkIndex).toInt() != 0
                        // Only the thumbnail, comment count and like count columns are
                        // null-checked; the other columns are read directly.
                        val videoThumbnailUrl = if (statement.isNull(videoThumbnailUrlIndex)) null else statement.getText(videoThumbnailUrlIndex)
                        val commentCount = if (statement.isNull(commentCountIndex)) null else statement.getLong(commentCountIndex).toInt()
                        val likeCount = if (statement.isNull(likeCountIndex)) null else statement.getLong(likeCountIndex).toInt()
                        val videoPlatformType = DownloadHistoryDao_Impl.toVideoPlatformType(statement.getText(videoPlatformTypeIndex))
                        val downloadFilePath = statement.getText(downloadFilePathIndex)
                        val downloadMillisTime = statement.getLong(downloadMillisTimeIndex)
                        val isSelected = statement.getLong(isSelectedIndex).toInt() != 0
                        result.add(DownloadHistoryEntity(id, originalUrl, isHasWatermark, videoThumbnailUrl, commentCount, likeCount, videoPlatformType, downloadFilePath, downloadMillisTime, isSelected))
                    }
                    return result
                } finally {
                    // Closing in finally releases the statement both after the return and when a
                    // row read throws.
                    statement.close()
                }
            }
            2 -> {
                val db = p1 as DatabaseConnection
                (target as DatabaseHolder).database = db
            }
            3 -> {
                val configuration = p1 as AppConfig
                return (target as AppConfigurator).configure(configuration)
            }
            4 -> {
                val it = p1 as DatabaseDriver
                return (target as DispatchFunction0).invoke()
            }
            5 -> {
                val item = p1 as String
                (target as ArrayList<String>).add(item)
            }
            6 -> {
                val navGraph = p1 as NavGraphBuilder
                val contentBlock = OnboardNavContent(target as OnboardViewModel)
                NavComposables.composable(navGraph, OnboardScreens.Onboard::class, emptyMap(), emptyList(), ComposableLambda(-1111675985, contentBlock, true))
            }
            7 -> {
                return (target as ClickHandler).invoke()
            }
            8 -> {
                val descBuild = p1 as SerialDescriptorBuilder
                val it = target as PolymorphicConfig
                StandardSerializers.serializer(String.Companion)
                SerialDescriptorBuilder.element(descBuild, "type", TypeSerializer.descriptor)
                // The serial name wraps the base class simple name; a base class Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                SerialDescriptorBuilder.element(descBuild, "value", DescriptorFactory.create("kotlinx.serialization.Polymorphic<" + it.baseClass.simpleName + ">", PolymorphicKind.OPEN.INSTANCE, arrayOf<SerialDescriptor>()))
                descBuild.annotations = it.annotations
            }
            9 -> {
                val state = p1 as TaskState
                // Non-completed states skip the toast and jobs; they only update selectedItem
                // below.
                val isCompleted = state is TaskState.Completed
                val viewModel = target as HomeScreenViewModel
                if (isCompleted) {
                    ToastManager.show(ToastManager.instance, ToastMessage(ToastType.Success, viewModel.app.getString(2131820908), null, 10))
                    val repository = viewModel.preferencesRepository as PreferencesRepositoryImpl
                    // The first completion launches EmitSharedEvent and sets the flag; every later
                    // one launches EmitStateEvent.
                    if (!repository.preferences.getBoolean("inAppReviewShowed", false)) {
                        viewModel.viewModelScope.launch(block = EmitSharedEvent(viewModel, null))
                        // commit() writes synchronously, so the flag is already stored when the
                        // next completion reads it.
                        repository.editor().putBoolean("inAppReviewShowed", true).commit()
                    } else {
                        viewModel.viewModelScope.launch(block = EmitStateEvent(viewModel, null))
                    }
                    // The refresh runs on every completion, whichever branch ran above.
                    viewModel.viewModelScope.launch(block = RefreshDataJob(viewModel, null))
                }
                // Atomically replace the current state with the new one.
                while (true) {
                    // Retries until no other writer has changed selectedItem between the read and
                    // the swap.
                    val value2 = viewModel.selectedItem.value
                    if (viewModel.selectedItem.compareAndSet(value2, state)) break
                }
            }
            10 -> {
                val descBuild2 = p1 as SerialDescriptorBuilder
                descBuild2.annotations = (target as ListSerializer).annotations
            }
            11 -> {
                val builder = p1 as SerialDescriptorBuilder
                val serializer = target as TripleSerializer
                SerialDescriptorBuilder.element(builder, "first", serializer.first.getDescriptor())
                SerialDescriptorBuilder.element(builder, "second", serializer.second.getDescriptor())
                SerialDescriptorBuilder.element(builder, "third", serializer.third.getDescriptor())
            }
            12 -> {
                val navOptions = p1 as NavOptionsBuilder
                // Pop up to the start destination of the current graph.
                navOptions.popUpToId = NavDestinationFactory.findStartDestination((target as NavBackStackOwner).controller.currentGraph()).impl.id
                val block = SwitchLambda(16)
                val builder = PopUpToBuilder()
                block.invoke(builder)
                // Inclusiveness comes from the builder filled in by SwitchLambda(16), not from a
                // fixed value.
                navOptions.popUpToInclusive = builder.inclusive
                // Single top avoids stacking a second copy of the destination when it is already
                // on top.
                navOptions.launchSingleTop = true
                navOptions.restoreState = true
            }
            13 -> {
                val element = p1 as JsonElement
                val tree = target as JsonTreeBuilder
                // The element is stored under the innermost tag, the last one on tagStack.
                tree.putElement(tree.tagStack.last() as String, element)
            }
            14 -> {
                // Guards against a collection that contains itself, which would otherwise recurse
                // without end in toString.
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            15 -> {
                val entryCast = p1 as Map.Entry<*, *>
                val it = target as AbstractMap<*, *>
                // Key and value are each checked for the map itself, so a map holding itself
                // prints "(this Map)" instead of recursing.
                return StringBuilder().append(if (entryCast.key === it) "(this Map)" else entryCast.key.toString()).append('=').append(if (entryCast.value === it) "(this Map)" else entryCast.value.toString()).toString()
            }
            16 -> {
                return TypeReference.`access$asString`(target as TypeReference, p1 as KTypeProjection)
            }
            17 -> {
                p1 as Context
                return target as NavControllerHolder
            }
            18 -> {
                val webView = p1 as WebView
                // An empty url leaves the WebView unchanged.
                if ((target as WebViewState).url.length > 0) {
                    webView.loadUrl((target as WebViewState).url)
                }
            }
            19 -> {
                val it = p1 as String
                val app = target as App
                // Saving runs in a new scope on the app's background context, so it is not tied to
                // any screen lifecycle.
                CoroutineScope(app.backgroundContext()).launch(block = SaveAppInstanceId(app, it, null))
            }
            20 -> {
                val it = (p1 as Int).toInt()
                val viewModel = (target as OnboardActivity).viewModel
                viewModel.viewModelScope.launch(block = OnboardCompletionTask(viewModel, it, null))
            }
            21 -> {
                val backstackEntry = p1 as BackStackEntry
                val route = backstackEntry.destination
                // An entry without a destination maps to null.
                if (route == null) return null
                backstackEntry.handles.savedState()
                // If the found node is the entry's own destination, the entry is reused; otherwise
                // a new entry is created for the found node, with the saved arguments applied.
                return (target as NavGraphHolder).findNode(route)?.let { foundNode ->
                    if (foundNode == route) backstackEntry
                    else (target as NavGraphHolder).navigatorState().createEntry(foundNode, foundNode.withArguments(backstackEntry.handles.savedState()))
                }
            }
            22 -> {
                val view = p1 as Bundle?
                val controller = android.support.v4.media.session.a_2.r(target as Context)
                // The class loader is set before any nested bundle is read, so their parcelable
                // contents can be resolved.
                view?.setClassLoader(controller.context.getClassLoader())
                val controllerState = controller.state
                if (view != null) {
                    // An absent key yields null rather than an empty value.
                    controllerState.navigatorState = if (view.containsKey("android-support-nav:controller:navigatorState")) BundleUtils.readBundle(view, "android-support-nav:controller:navigatorState") else null
                    controllerState.backStack = if (view.containsKey("android-support-nav:controller:backStack")) BundleUtils.readBundleList(view, "android-support-nav:controller:backStack").toTypedArray() else null
                    val backStacks = controllerState.backStacks
                    // Cleared first so that saved back stacks from an earlier restore never mix
                    // with the ones read from this bundle.
                    backStacks.clear()
                    // Destination ids are restored only when both the id array and the name list
                    // are present; with just one of them, nothing is restored.
                    if (view.containsKey("android-support-nav:controller:backStackDestIds")) {
                        if (view.containsKey("android-support-nav:controller:backStackIds")) {
                            val stackDestIds = view.getIntArray("android-support-nav:controller:backStackDestIds") ?: Buffers.missingKey("android-support-nav:controller:backStackDestIds")
                            val stackIds = view.getStringArrayList("android-support-nav:controller:backStackIds") ?: Buffers.missingKey("android-support-nav:controller:backStackIds")
                            // stackIds is read in step with stackDestIds, so it must hold at least
                            // as many entries; empty entries are stored as null.
                            var index = 0
                            for (id in stackDestIds) {
                                val stackIndex = stackIds[index++]
                                controllerState.destinationIds.put(id, if (stackIndex != "") stackIndex else null)
                            }
                        }
                    }
                    if (view.containsKey("android-support-nav:controller:backStackStates")) {
                        val keys = view.getStringArrayList("android-support-nav:controller:backStackStates") ?: Buffers.missingKey("android-support-nav:controller:backStackStates")
                        for (key in keys) {
                            // A name listed without a matching saved list is skipped instead of
                            // failing the whole restore.
                            if (!BundleUtils.hasKey(view, "android-support-nav:controller:backStackStates:$key")) continue
                            val stackStates = BundleUtils.readBundleList(view, "android-support-nav:controller:backStackStates:$key")
                            val deque = ArrayDeque<BackStackEntryState>(stackStates.size)
                            for (state in stackStates) {
                                deque.addLast(BackStackEntryState(state as Bundle))
                            }
                            backStacks.put(key, deque)
                        }
                    }
                }
                if (view != null) {
                    // The flag is read twice with opposite defaults to detect whether it was
                    // stored: a stored false gives false both times, while a missing key gives
                    // false and then true.
                    val deepLink = view.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Null when the flag was never stored; treated as not handled.
                    val handled: Boolean? = if (!deepLink && view.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLink
                    controller.deepLinkHandled = handled ?: false
                }
                return controller
            }
            else -> {
                // Any kind outside 0 to 22 compares two strings; two nulls compare equal.
                return (p1 as String?) == (target as String?)
            }
        }
        return Unit
    }
}
