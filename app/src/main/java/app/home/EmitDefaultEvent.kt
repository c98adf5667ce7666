package app.home

suspend fun emitDefaultEvent() {
    // Carries no data; every call emits the same ShareAppEvent.
    events.emit(HomeEvent.ShareAppEvent)
}
