package history

import app.downloads.history.DownloadHistoryDao

/** The download history, over the downloadHistory table. */
interface DownloadHistoryRepository

class DownloadHistoryRepositoryImpl(val dao: DownloadHistoryDao) : DownloadHistoryRepository
