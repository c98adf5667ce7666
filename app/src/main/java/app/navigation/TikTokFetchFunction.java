package app.navigation;

import A.s0_2;

import H.b0_2;

import J9.g_2;

import android.support.v4.media.session.a_2;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.browser.BrowserScreenKt;
import app.browser.BrowserViewModel;

import app.callback.VideoCallback;

import app.components.ItemListKt;

import app.download.DownloadController;
import app.download.DownloadScreenKt;

import app.events.HistoryScreenKt;
import app.events.HistoryViewModel;

import app.explore.ExploreScreenKt;

import app.explore2.DownloadViewModel;
import app.explore2.ResultScreenKt;

import app.home.HomeScreenViewModel;

import app.player.VideoPlayerKt;

import app.settings.SettingsScreenKt;
import app.settings.SettingsViewModel;

import app.tiktok.TikTokVideoManager;
import app.tiktok.VideoResponseHandler;

import app.work.state.DelegatingCallback;

import d0.k_2;

import db.ToastMessage;

import explore.ExploreViewModel;

import java.util.List;

import l0.b_2;

import m0.d_2;

import p0.r_2;

import w3.W_2;

import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.n_2;
import kotlin.collections.U_2;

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
    public final Object $tmp0_safe_receiver;
    public final Object $linkHandledState;

    // Selects which merged lambda body invoke runs
    public final int classId;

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
        classId = id;
        $linkManager = viewModel;
        $tmp0_safe_receiver = first;
        $linkHandledState = second;
    }
    public final Object $linkManager;
    public TikTokFetchFunction(Object first, Object second, Object third, int id) {
        classId = id;
        $tmp0_safe_receiver = first;
        $linkHandledState = second;
        $linkManager = third;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // For ids 0 to 10, first is cast to k_2 and second is never read. Id 11 needs first to be
        // a Float. The default branch treats both arguments as nullable Strings.
        switch (classId) {
            case 0: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                W_2 secondNavController = (W_2) $linkHandledState;
                HomeScreenViewModel viewModel = (HomeScreenViewModel) $linkManager;
                MainNavHostKt.MainNavHost((W_2) $tmp0_safe_receiver, secondNavController, viewModel, composer, changed);
                return Unit.a;
            }
            case 1: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(49);
                a_2.b((ToastMessage) $tmp0_safe_receiver, (Function0) $linkHandledState, (b0_2) $linkManager, composer, changed);
                return Unit.a;
            }
            case 2: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                ExploreViewModel exploreViewModel = (ExploreViewModel) $tmp0_safe_receiver;
                b0_2 paddingValues = (b0_2) $linkHandledState;
                ExploreScreenKt.ExploreScreen((HomeScreenViewModel) $linkManager, exploreViewModel, paddingValues, composer, changed);
                return Unit.a;
            }
            case 3: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                HistoryViewModel historyViewModel = (HistoryViewModel) $tmp0_safe_receiver;
                b0_2 paddingValues = (b0_2) $linkHandledState;
                HistoryScreenKt.HistoryScreen((HomeScreenViewModel) $linkManager, historyViewModel, paddingValues, composer, changed);
                return Unit.a;
            }
            case 4: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                DownloadController downloadController = (DownloadController) $tmp0_safe_receiver;
                b0_2 paddingValues = (b0_2) $linkHandledState;
                DownloadScreenKt.DownloadScreen((HomeScreenViewModel) $linkManager, downloadController, paddingValues, composer, changed);
                return Unit.a;
            }
            case 5: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                DownloadViewModel downloadViewModel = (DownloadViewModel) $tmp0_safe_receiver;
                HomeScreens.Result result = (HomeScreens.Result) $linkHandledState;
                ResultScreenKt.ResultScreen((HomeScreenViewModel) $linkManager, downloadViewModel, result, composer, changed);
                return Unit.a;
            }
            case 6: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(385);
                ExoPlayer player = (ExoPlayer) $linkHandledState;
                Function0 onClose = (Function0) $linkManager;
                VideoPlayerKt.VideoPlayer((r_2) $tmp0_safe_receiver, player, onClose, composer, changed);
                return Unit.a;
            }
            case 7: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                b0_2 paddingValues = (b0_2) $tmp0_safe_receiver;
                SettingsViewModel settingsViewModel = (SettingsViewModel) $linkHandledState;
                SettingsScreenKt.SettingsScreen((HomeScreenViewModel) $linkManager, paddingValues, settingsViewModel, composer, changed);
                return Unit.a;
            }
            case 8: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                List items = (List) $linkHandledState;
                Function1 onItemClick = (Function1) $linkManager;
                ItemListKt.ItemList((r_2) $tmp0_safe_receiver, items, onItemClick, composer, changed);
                return Unit.a;
            }
            case 9: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(1);
                HomeScreens.WebView webView = (HomeScreens.WebView) $tmp0_safe_receiver;
                BrowserViewModel browserViewModel = (BrowserViewModel) $linkHandledState;
                BrowserScreenKt.BrowserScreen((HomeScreenViewModel) $linkManager, webView, browserViewModel, composer, changed);
                return Unit.a;
            }
            case 10: {
                k_2 composer = (k_2) first;
                int changed = a_2.N(385);
                w3.w_2 backStackEntry = (w3.w_2) $tmp0_safe_receiver;
                b_2 content = (b_2) $linkManager;
                g_2.d(backStackEntry, (d_2) $linkHandledState, content, composer, changed);
                return Unit.a;
            }
            case 11: {
                // first must be a non-null Float here; a null or another type throws on the cast
                // or the unboxing.
                float floatValue = (Float) first;
                w3.w_2 backStackEntry = (w3.w_2) $linkManager;
                s0_2 transitionState = (s0_2) $linkHandledState;
                x3.w_2 block = new x3.w_2(floatValue, transitionState, backStackEntry, null);
                BuildersKt.c((CoroutineScope) $tmp0_safe_receiver, null, null, block, 3);
                return Unit.a;
            }
            default: {
                String html = (String) first;
                String cookie = (String) second;
                VideoCallback callback = (VideoCallback) $linkHandledState;
                TikTokVideoManager manager = (TikTokVideoManager) $tmp0_safe_receiver;
                Unit result;
                // A null page body fails the callback at once, without any parsing.
                if (html == null) {
                    TikTokVideoManager.notifyFailure(callback);
                    result = Unit.a;
                } else {
                    // Each field runs the same pattern over the whole page, and the JSON text is
                    // taken from index 1. With default flags, . does not match line breaks, so a
                    // payload that spans lines gives no match and leaves the field null.
                    n_2 urlMatch = Regex.a(new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>"),
                            html);
                    String videoUrl;
                    if (urlMatch != null) {
                        String json = (String) ((U_2) urlMatch.b()).get(1);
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
                    n_2 descriptionMatch = Regex.a(new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>"),
                            html);
                    if (descriptionMatch != null) {
                        String json = (String) ((U_2) descriptionMatch.b()).get(1);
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
                    n_2 coverMatch = Regex.a(new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>"),
                            html);
                    String coverUrl;
                    if (coverMatch != null) {
                        String json = (String) ((U_2) coverMatch.b()).get(1);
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
                    n_2 commentMatch = Regex.a(new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>"),
                            html);
                    Integer commentCount;
                    if (commentMatch != null) {
                        String json = (String) ((U_2) commentMatch.b()).get(1);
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
                    n_2 diggMatch = Regex.a(new Regex("<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">(.*?)</script>"),
                            html);
                    Integer diggCount;
                    if (diggMatch != null) {
                        String json = (String) ((U_2) diggMatch.b()).get(1);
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
                        TikTokVideoManager.notifyFailure(callback);
                        result = Unit.a;
                    } else {
                        // A null cookie becomes the empty string before it is used in the request.
                        String cookieHeader = cookie == null ? "" : cookie;
                        // For this id, $linkManager holds the source URL string that is passed on
                        // to the handler.
                        String sourceUrl = (String) $linkManager;
                        VideoResponseHandler handler = new VideoResponseHandler(manager, callback, sourceUrl, coverUrl, commentCount, diggCount);
                        Request.Builder builder = new Request.Builder();
                        builder.g(videoUrl);
                        // All header values here are fixed literals; only the cookie differs from
                        // call to call.
                        builder.c("User-Agent",
                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36");
                        builder.c("Referer", "https://www.tiktok.com/");
                        builder.c("Accept", "video/mp4,video/webm,video/*;q=0.9,application/octet-stream;q=0.8");
                        builder.c("Accept-Language", "en-US,en;q=0.5");
                        builder.c("Connection", "keep-alive");
                        builder.c("Cookie", cookieHeader);
                        Request request = new Request(builder);
                        // This branch returns Unit.a on every path. Success or failure reaches
                        // callback only directly or through the handler built around it.
                        manager.client.a(request).j(new DelegatingCallback(17, handler, manager, false));
                        result = Unit.a;
                    }
                }
                return result;
            }
        }
    }
}
