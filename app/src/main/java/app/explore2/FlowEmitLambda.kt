/*
 * Emits ShowSensitiveContentDialog on the view model's shared event flow.
 */
package app.explore2

class FlowEmitLambda(private val viewModel: DownloadViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(ExploreEvent.ShowSensitiveContentDialog.INSTANCE)
    }
}
