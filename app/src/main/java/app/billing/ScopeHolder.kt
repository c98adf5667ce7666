/*
 * Provides an injectable CoroutineScope whose coroutines run on Dispatchers.IO under a single Job;
 * the three repositories are taken by the constructor but not kept.
 */
package app.billing

import app.api.ApiRepository
import app.preferences.PreferencesRepository
import app.remoteconfig.RemoteConfigRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ScopeHolder @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    apiRepository: ApiRepository,
    preferencesRepository: PreferencesRepository
) : CoroutineScope {
    val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    companion object
}
