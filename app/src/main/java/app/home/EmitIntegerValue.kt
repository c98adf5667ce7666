/*
 * Pushes the latest realtime integer into count for observers to read.
 */
package app.home

suspend fun HomeScreenViewModel.emitIntegerValue(value: Int) {
    count.emit(value)
}
