/*
 * Routes one two-argument call to one of several bodies, chosen by the classId fixed at
 * construction, using three captured objects whose types depend on that id. Ids 0 to 10 cast the
 * first argument to a Composer and pass the captured objects, cast per id, to one screen or
 * component function, such as the main nav host, explore, history, result, settings, item list or
 * web view. Id 11 launches a coroutine on a captured scope. Every other id parses a fetched page
 * body, pulls a video address, a cover and two counts from embedded JSON, and enqueues an HTTP
 * request with a callback built around a UriCallbackHandler. Each instance keeps only the final
 * fields set in its constructor, so calls share no other state.
 */
package app.navigation;

import androidx.compose.animation.core.SeekableTransitionState;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.navigation.compose.NavBackStackEntryProviderKt;

import android.support.v4.media.session.a_2;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;


import app.dispatch.SwitchedFunction;

import app.components.ItemListKt;

import app.download.DownloadController;
import app.download.UriCallbackHandler;

import app.events.HistoryScreenKt;
import app.events.HistoryViewModel;

import app.explore.ExploreScreenKt;

import app.explore2.DownloadViewModel;
import app.explore2.ResultScreenKt;

import app.home.HomeScreenViewModel;

import player.VideoComponents;

import app.settings.SettingsScreenKt;
import app.settings.SettingsViewModel;


import app.work.state.DelegatingCallback;

import androidx.compose.runtime.Composer;

import db.ToastMessage;

import explore.ExploreViewModel;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.MatchResult;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * The invoke body is chosen by classId. Ids 0 to 10 each make one call with the three captured
 * objects, id 11 launches a coroutine, and any other id runs the page-parsing fetch in the default
 * branch.
 */
public final class TikTokFetchFunction implements Function2 {
    /**
     * First captured slot; its type depends on classId: a NavHostController for id 0, a
     * CoroutineScope for id 11 and the DownloadController in the default branch.
     */
    public final Object $tmp0_safe_receiver;
    /**
     * Second captured slot, holding for example the second NavHostController for id 0, the
     * SeekableTransitionState for id 11 and the SwitchedFunction callback in the default branch.
     */
    public final Object $linkHandledState;

    // Selects which merged lambda body invoke runs
    public final int classId;

    /**
     * Stores first, second and third into $tmp0_safe_receiver, $linkHandledState and $linkManager
     * in that order. Because invoke casts each slot by id, objects passed in the wrong order or
     * with the wrong id fail only later, as a ClassCastException inside invoke.
     */
    public TikTokFetchFunction(Object first, Object second, Object third, int changed, int id) {
        classId = id;
        $tmp0_safe_receiver = first;
        $linkHandledState = second;
        $linkManager = third;
    }
    /**
     * The view model is stored in $linkManager, the slot that most cases cast to
     * HomeScreenViewModel.
     */
    public TikTokFetchFunction(HomeScreenViewModel viewModel, Object first, Object second, int changed, int id) {
        // The other two arguments fill the first two slots in order, so a call of the form (vm, a,
        // b) gives the same layout as (a, b, vm) through the other constructors.
        classId = id;
        $linkManager = viewModel;
        $tmp0_safe_receiver = first;
        $linkHandledState = second;
    }
    /**
     * Third captured slot. Every constructor assigns it, so its place after the constructors
     * changes nothing. It holds the view model for most ids, the content lambda for id 10 and the
     * source URL string in the default branch.
     */
    public final Object $linkManager;
    /**
     * Same slot layout as the first constructor, but it takes no changed value.
     */
    public TikTokFetchFunction(Object first, Object second, Object third, int id) {
        classId = id;
        $tmp0_safe_receiver = first;
        $linkHandledState = second;
        $linkManager = third;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // For ids 0 to 10, first is cast to Composer and second is never read. Id 11 needs first to be
        // a Float. The default branch treats both arguments as nullable Strings.
        switch (classId) {
            // Id 0 passes both captured nav controllers, the first slot's controller first,
            // followed by the view model.
            case 0: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                NavHostController secondNavController = (NavHostController) $linkHandledState;
                HomeScreenViewModel viewModel = (HomeScreenViewModel) $linkManager;
                MainNavHostKt.MainNavHost((NavHostController) $tmp0_safe_receiver, secondNavController, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            // Id 1 passes a ToastMessage, a Function0 and PaddingValues to a_2.b in slot order,
            // with a different constant given to a_2.N than most cases.
            case 1: {
                Composer composer = (Composer) first;
                int changed = a_2.N(49);
                a_2.b((ToastMessage) $tmp0_safe_receiver, (Function0) $linkHandledState, (PaddingValues) $linkManager, composer, changed);
                return Unit.INSTANCE;
            }
            // Ids 2, 3 and 4 share one shape: the view model from the third slot goes first, then
            // the screen's own view model or store from the first slot, then padding from the
            // second slot.
            case 2: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                ExploreViewModel exploreViewModel = (ExploreViewModel) $tmp0_safe_receiver;
                PaddingValues paddingValues = (PaddingValues) $linkHandledState;
                ExploreScreenKt.ExploreScreen((HomeScreenViewModel) $linkManager, exploreViewModel, paddingValues, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                HistoryViewModel historyViewModel = (HistoryViewModel) $tmp0_safe_receiver;
                PaddingValues paddingValues = (PaddingValues) $linkHandledState;
                HistoryScreenKt.HistoryScreen((HomeScreenViewModel) $linkManager, historyViewModel, paddingValues, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                app.explore.ExploreStore downloadController = (app.explore.ExploreStore) $tmp0_safe_receiver;
                PaddingValues paddingValues = (PaddingValues) $linkHandledState;
                app.explore.MainScreenKt.MainScreen((HomeScreenViewModel) $linkManager, downloadController, paddingValues, composer, changed);
                return Unit.INSTANCE;
            }
            // Id 5 follows the shape of ids 2 to 4, but the second slot holds the Result route
            // object instead of padding.
            case 5: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                DownloadViewModel downloadViewModel = (DownloadViewModel) $tmp0_safe_receiver;
                HomeScreens.Result result = (HomeScreens.Result) $linkHandledState;
                ResultScreenKt.ResultScreen((HomeScreenViewModel) $linkManager, downloadViewModel, result, composer, changed);
                return Unit.INSTANCE;
            }
            // Id 6 passes the Modifier first, then the player and the close callback. With id 10,
            // it is one of the ids that give 385 rather than 1 to a_2.N.
            case 6: {
                Composer composer = (Composer) first;
                int changed = a_2.N(385);
                ExoPlayer player = (ExoPlayer) $linkHandledState;
                Function0 onClose = (Function0) $linkManager;
                VideoComponents.INSTANCE.videoPlayer((Modifier) $tmp0_safe_receiver, player, onClose, composer, changed);
                return Unit.INSTANCE;
            }
            // Id 7 swaps the slot roles of ids 2 to 4: padding comes from the first slot and the
            // SettingsViewModel from the second slot, and they are passed in that order.
            case 7: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                PaddingValues paddingValues = (PaddingValues) $tmp0_safe_receiver;
                SettingsViewModel settingsViewModel = (SettingsViewModel) $linkHandledState;
                app.settings.SettingsContent.INSTANCE.screen((HomeScreenViewModel) $linkManager, paddingValues, settingsViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            // Id 8 passes the Modifier from the first slot, the raw List from the second slot and
            // the click handler from the third slot.
            case 8: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                List items = (List) $linkHandledState;
                Function1 onItemClick = (Function1) $linkManager;
                ItemListKt.ItemList((Modifier) $tmp0_safe_receiver, items, onItemClick, composer, changed);
                return Unit.INSTANCE;
            }
            // The second slot goes through without a cast, so WebViewScreen.show receives it as a
            // plain Object.
            case 9: {
                Composer composer = (Composer) first;
                int changed = a_2.N(1);
                HomeScreens.WebView webView = (HomeScreens.WebView) $tmp0_safe_receiver;
                Object browserViewModel = $linkHandledState;
                webview.WebViewScreen.INSTANCE.show((HomeScreenViewModel) $linkManager, webView, browserViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            // Id 10 passes the back-stack entry, the SaveableStateHolder from the second slot and
            // the captured content lambda, cast to Function2, to LocalOwnersProvider.
            case 10: {
                Composer composer = (Composer) first;
                int changed = a_2.N(385);
                NavBackStackEntry backStackEntry = (NavBackStackEntry) $tmp0_safe_receiver;
                ComposableLambda content = (ComposableLambda) $linkManager;
                NavBackStackEntryProviderKt.LocalOwnersProvider(backStackEntry, (SaveableStateHolder) $linkHandledState, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                // first must be a non-null Float here; a null or another type throws on the cast
                // or the unboxing.
                float floatValue = (Float) first;
                // Id 11 uses the slots differently from the others: the scope is in the first
                // slot, the transition state in the second slot and the back-stack entry in the
                // third slot.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) $linkManager;
                SeekableTransitionState transitionState = (SeekableTransitionState) $linkHandledState;
                x3.w_2 block = new x3.w_2(floatValue, transitionState, backStackEntry, null);
                // launch returns its Job at once and the Job is not kept, so invoke returns Unit
                // without waiting for the block. An empty context leaves the scope's own context
                // in force.
                BuildersKt.launch((CoroutineScope) $tmp0_safe_receiver, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                // Both casts accept null. Any non-String argument would throw a ClassCastException
                // before parsing starts.
                String html = (String) first;
                String cookie = (String) second;
                SwitchedFunction callback = (SwitchedFunction) $linkHandledState;
                // Supplies both the error notification and the HTTP client used below.
                DownloadController manager = (DownloadController) $tmp0_safe_receiver;
                // Set on each of the three exits: a null page, a missing video URL, or an enqueued
                // request.
                Unit result;
                // A null page body fails the callback at once, without any parsing.
                if (html == null) {
                    manager.notifyDownloadError(callback);
                    result = Unit.INSTANCE;
                } else {
                    // Each field runs the same pattern over the whole page, and the JSON text is
                    // taken from index 1. With default flags, . does not match line breaks, so a
                    // payload that spans lines gives no match and leaves the field null.
                    MatchResult urlMatch = new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>").find(html, 0);
                    // Stays null when the script tag is absent or any step of the JSON path fails,
                    // and that null is what selects the error exit further down.
                    String videoUrl;
                    if (urlMatch != null) {
                        // Group 1 is the lazy capture, so it ends at the first closing script tag
                        // after the opening tag. JSON whose text contains that closing tag would
                        // be cut short and fail to parse.
                        String json = (String) urlMatch.getGroupValues().get(1);
                        try {
                            // Invalid JSON or any missing key along this path lands in the catch
                            // and leaves videoUrl null, which later fails the callback.
                            videoUrl = new JSONObject(json).getJSONObject("__DEFAULT_SCOPE__")
                                    .getJSONObject("webapp.video-detail").getJSONObject("itemInfo")
                                    .getJSONObject("itemStruct").getJSONObject("video").getString("playAddr");
                        } catch (Exception e) {
                            Log.e("TikTokVideoManager",
                                    "Video URL'si \u00e7\u0131kar\u0131l\u0131rken hata olu\u015ftu: "
                                    + e.getMessage());
                            videoUrl = null;
                        }
                    } else {
                        videoUrl = null;
                    }
                    MatchResult descriptionMatch = new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>").find(html, 0);
                    if (descriptionMatch != null) {
                        String json = (String) descriptionMatch.getGroupValues().get(1);
                        try {
                            new JSONObject(json).getJSONObject("__DEFAULT_SCOPE__")
                                    .getJSONObject("webapp.video-detail").getJSONObject("itemInfo")
                                    .getJSONObject("itemStruct").getString("desc");
                        } catch (Exception e) {
                            Log.e("TikTokVideoManager",
                                    "Video a\u00e7\u0131klamas\u0131 \u00e7\u0131kar\u0131l\u0131rken hata olu\u015ftu: "
                                    + e.getMessage());
                        }
                    }
                    // Follows the same path as the video URL but reads video.cover instead of
                    // video.playAddr.
                    MatchResult coverMatch = new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>").find(html, 0);
                    String coverUrl;
                    if (coverMatch != null) {
                        String json = (String) coverMatch.getGroupValues().get(1);
                        try {
                            // The cover is optional: any failure leaves it null without logging,
                            // and the fetch still goes ahead.
                            coverUrl = new JSONObject(json).getJSONObject("__DEFAULT_SCOPE__")
                                    .getJSONObject("webapp.video-detail").getJSONObject("itemInfo")
                                    .getJSONObject("itemStruct").getJSONObject("video").getString("cover");
                        } catch (Exception e) {
                            coverUrl = null;
                        }
                    } else {
                        coverUrl = null;
                    }
                    // Both counts are read from itemStruct.stats rather than itemStruct.video,
                    // each in its own try. One can therefore be set while the other is null, for
                    // example when only diggCount is absent.
                    MatchResult commentMatch = new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>").find(html, 0);
                    Integer commentCount;
                    if (commentMatch != null) {
                        String json = (String) commentMatch.getGroupValues().get(1);
                        try {
                            // The counts are optional too. A missing stats object or a non-int
                            // value leaves null, and only commentCount failures are logged.
                            commentCount = new JSONObject(json).getJSONObject("__DEFAULT_SCOPE__")
                                    .getJSONObject("webapp.video-detail").getJSONObject("itemInfo")
                                    .getJSONObject("itemStruct").getJSONObject("stats").getInt("commentCount");
                        } catch (Exception e) {
                            Log.e("TikTokVideoManager",
                                    "Yorum say\u0131s\u0131 \u00e7\u0131kar\u0131l\u0131rken hata olu\u015ftu: "
                                    + e.getMessage());
                            commentCount = null;
                        }
                    } else {
                        commentCount = null;
                    }
                    MatchResult diggMatch = new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>").find(html, 0);
                    Integer diggCount;
                    if (diggMatch != null) {
                        String json = (String) diggMatch.getGroupValues().get(1);
                        try {
                            diggCount = new JSONObject(json).getJSONObject("__DEFAULT_SCOPE__")
                                    .getJSONObject("webapp.video-detail").getJSONObject("itemInfo")
                                    .getJSONObject("itemStruct").getJSONObject("stats").getInt("diggCount");
                        } catch (Exception e) {
                            diggCount = null;
                        }
                    } else {
                        diggCount = null;
                    }
                    // Only the video URL is required. The cover and both counts may reach the
                    // handler as null.
                    if (videoUrl == null) {
                        // Taken when the script tag is missing or the playAddr path fails. The
                        // callback gets the same error call as for a null page, so it cannot tell
                        // these cases apart.
                        manager.notifyDownloadError(callback);
                        result = Unit.INSTANCE;
                    } else {
                        // A null cookie becomes the empty string before it is used in the request.
                        String cookieHeader = cookie == null ? "" : cookie;
                        // For this id, $linkManager holds the source URL string that is passed on
                        // to the handler.
                        String sourceUrl = (String) $linkManager;
                        // Bundles the controller, the callback, the source URL and the cover and
                        // counts, which may be null, in that order.
                        UriCallbackHandler handler = new UriCallbackHandler(manager, callback, sourceUrl, coverUrl, commentCount, diggCount);
                        Request.Builder builder = new Request.Builder();
                        // The request targets the extracted playAddr, not the source page.
                        // Request.Builder.url throws IllegalArgumentException for text that is not
                        // an http or https URL, and this call sits outside every try block, so
                        // that exception leaves invoke.
                        builder.url(videoUrl);
                        // All header values here are fixed literals; only the cookie differs from
                        // call to call.
                        builder.header("User-Agent",
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36");
                        // header replaces any earlier value with the same name, so each of these
                        // headers is sent once.
                        builder.header("Referer", "https://www.tiktok.com/");
                        builder.header("Accept", "video/mp4,video/webm,video/*;q=0.9,application/octet-stream;q=0.8");
                        builder.header("Accept-Language", "en-US,en;q=0.5");
                        builder.header("Connection", "keep-alive");
                        builder.header("Cookie", cookieHeader);
                        Request request = builder.build();
                        // This branch returns Unit on every path. Success or failure reaches
                        // callback only directly or through the handler built around it.
                        manager.getHttpClient().newCall(request).enqueue(new DelegatingCallback(17, handler, manager, false));
                        result = Unit.INSTANCE;
                    }
                }
                return result;
            }
        }
    }
}
