/*
 * Marks the home screen as loading by emitting true to isLoading.
 */
package app.home

suspend fun HomeScreenViewModel.emitTrueFlag() {
    isLoading.emit(true)
}
