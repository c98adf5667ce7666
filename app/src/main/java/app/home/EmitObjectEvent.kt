package app.home

suspend fun emitObjectEvent() {
    // Every call emits the same OpenGooglePlayEvent; no argument varies it.
    events.emit(HomeEvent.OpenGooglePlayEvent)
}
