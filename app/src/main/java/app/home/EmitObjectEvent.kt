/*
 * Emits the event asking the screen to open Google Play.
 */
package app.home

suspend fun HomeScreenViewModel.emitObjectEvent() {
    events.emit(HomeEvent.OpenGooglePlayEvent.INSTANCE)
}
