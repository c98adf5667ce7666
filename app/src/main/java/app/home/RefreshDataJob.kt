/*
 * Runs the realtime repository's update on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package app.home

import realtime.RealtimeDatabaseRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeScreenViewModel.refreshDataJob() {
    // Throws ClassCastException unless the repository is RealtimeDatabaseRepositoryImpl.
    val repo = realtimeDatabaseRepository as RealtimeDatabaseRepositoryImpl
    // The caller's dispatcher resumes only after updateRealtime returns or throws.
    withContext(Dispatchers.IO) {
        repo.updateRealtime()
    }
}
