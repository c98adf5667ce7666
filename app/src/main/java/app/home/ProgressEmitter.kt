/*
 * Emits the given flag into the view model's isLoading flow.
 */
package app.home

class ProgressEmitter(
    private val viewModel: HomeScreenViewModel,
    private val enabled: Boolean
) {
    suspend fun emit() = viewModel.isLoading.emit(enabled)
}
