/*
 * Emits a single navigate-up event on the view model's event stream.
 */
package app.explore2

class CollectResultEventsJob(private val viewModel: DownloadViewModel) {
    suspend fun invoke() {
        viewModel.mutableEvents.emit(ExploreEvent.NavigateUp.INSTANCE)
    }
}
