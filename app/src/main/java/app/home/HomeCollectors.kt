/*
 * Wraps three HomeActivity collecting functions as suspend lambdas over a CoroutineScope, so each
 * can be launched as its own coroutine. The scope argument is not used. Each coroutine lasts until
 * its collector returns or is cancelled.
 */
package app.home

import androidx.navigation.NavHostController
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The home screen's collectors as coroutine bodies, launched by HomeLaunchCoroutine. */
class StateCollector(val activity: HomeActivity, val model: NavHostController, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The nav controller is passed through to collectState.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.collectState(model)
}

class ReviewFlowCollector(val activity: HomeActivity, val model: NavHostController, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectReviewFlow(model)
}

class EventFlowCollector(val activity: HomeActivity, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectEventFlow()
}
