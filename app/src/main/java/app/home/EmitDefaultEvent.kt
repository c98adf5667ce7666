/*
 * Emits the share-app event on the view model's events stream.
 */
package app.home

suspend fun HomeScreenViewModel.emitDefaultEvent() {
    events.emit(HomeEvent.ShareAppEvent.INSTANCE)
}
