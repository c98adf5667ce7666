/*
 * Emits the event asking the screen to show the in-app review dialog.
 */
package app.home

suspend fun HomeScreenViewModel.emitSharedEvent() {
    events.emit(HomeEvent.ShowInAppReviewDialogEvent.INSTANCE)
}
