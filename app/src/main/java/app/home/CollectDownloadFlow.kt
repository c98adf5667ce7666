/*
 * Forwards each integer from the realtime database repository into count, suspending until that
 * source flow ends.
 */
package app.home

import realtime.RealtimeDatabaseRepositoryImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

suspend fun HomeScreenViewModel.collectDownloadFlow() {
    // The cast requires the concrete RealtimeDatabaseRepositoryImpl; any other implementation
    // throws ClassCastException.
    val repo = realtimeDatabaseRepository as RealtimeDatabaseRepositoryImpl
    flow {
        repo.realtimeFlowBlock(this)
    }.collectLatest {
        emitIntegerValue(it)
    }
}
