package app.home

suspend fun emitIntegerValue(value: Int) {
    // Forwards value unchanged to count; this may suspend until it is accepted.
    count.emit(value)
}
