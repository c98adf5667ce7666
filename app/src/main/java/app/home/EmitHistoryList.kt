package app.home

suspend fun HomeScreenViewModel.emitHistoryList(list: List<DownloadHistoryEntity>) {
    // Emits the list as passed; an empty list is emitted too.
    historyItems.emit(list)
}
